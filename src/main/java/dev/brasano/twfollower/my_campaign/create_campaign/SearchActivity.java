package dev.brasano.twfollower.my_campaign.create_campaign;

import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.room.Room;

import dev.brasano.twfollower.R;
import dev.brasano.twfollower.app_utils.Constant;
import dev.brasano.twfollower.base_model.CampaignResult;
import dev.brasano.twfollower.database.SearchChannelHistory;
import dev.brasano.twfollower.database.SearchVideoHistory;
import dev.brasano.twfollower.database.TwDatabase;

import java.util.ArrayList;
import java.util.List;

import unnamed.AutoClickGuardActivity;
import unnamed.ListResponse;
import unnamed.LoginDialogClickListener;
import unnamed.NavigationClickListener;
import unnamed.SearchActivityItemListener;
import unnamed.SearchClickListener;
import unnamed.SearchItem;
import unnamed.SourceItem;
import unnamed.StreamItem;
import unnamed.SubscriptionApi;
import unnamed.SubscriptionResponse;
import unnamed.TwitchApiCallback;
import unnamed.VideoItem;

/**
 * Finds a campaign source on the streaming site. Extra "CampaignType" 1 searches channels; any
 * other value searches videos and live streams. Before a search the list shows the history of past
 * picks of that kind. A pick is kept in the history and opens CreateCampaignActivity with it.
 */
public class SearchActivity extends AutoClickGuardActivity {

    /**
     * The search history database, built on first use and kept for the process.
     */
    public static TwDatabase database;

    public SearchView searchView;
    public RecyclerView recyclerView;
    public SearchAdapter adapter;
    public int campaignType;
    public String pageCursor = "";
    public List<SearchChannelHistory> channelHistory = new ArrayList<>();
    public List<SearchVideoHistory> videoHistory = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new NavigationClickListener(this));

        campaignType = getIntent().getIntExtra("CampaignType", 1);

        searchView = findViewById(R.id.searchView);
        findViewById(R.id.btnSearch).setOnClickListener(new SearchClickListener(this));

        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new SearchAdapter();
        adapter.itemListener = new SearchActivityItemListener(this);
        recyclerView.setAdapter(adapter);

        if (database == null) {
            database = Room.databaseBuilder(getApplicationContext(), TwDatabase.class, "twfollower.db")
                    .allowMainThreadQueries().build();
        }
        showHistory();
    }

    /**
     * Lists the past picks of this screen's kind, newest first.
     */
    public final void showHistory() {
        List<SearchItem> items = new ArrayList<>();
        if (campaignType == 1) {
            channelHistory = database.getChannelHistoryDao().getAll();
            for (SearchChannelHistory history : channelHistory) {
                SourceItem source = new SourceItem();
                source.id = history.id;
                source.name = history.displayName;
                source.thumbUrl = history.logo;
                source.url = history.url;
                source.type = 1;
                items.add(new SearchItem(new CampaignResult(source)));
            }
            adapter.setItems(items, AdapterType.ChannelHistory);
        } else {
            videoHistory = database.getVideoHistoryDao().getAll();
            for (SearchVideoHistory history : videoHistory) {
                VideoItem video = new VideoItem();
                video.id = history.id;
                video.title = history.title;
                video.thumbnailUrl = history.thumbnails;
                video.url = history.url;
                items.add(new SearchItem(new CampaignResult(video)));
            }
            adapter.setItems(items, AdapterType.VideoHistory);
        }
    }

    /**
     * Keeps a picked channel or video in the history. Live streams are not kept: a stream is
     * only pickable while it is on air.
     */
    public final void saveHistory(CampaignResult campaign) {
        if (campaign.campaignType.equals(Constant.CampaignType.SUB.getString())) {
            SearchChannelHistory history = new SearchChannelHistory();
            history.id = campaign.sourceId;
            history.displayName = campaign.sourceName;
            history.url = campaign.sourceUrl;
            history.logo = campaign.thumbURL;
            database.getChannelHistoryDao().insert(history);
        } else if (campaign.campaignType.equals(Constant.CampaignType.VIEW.getString())) {
            SearchVideoHistory history = new SearchVideoHistory();
            history.id = campaign.sourceId;
            history.title = campaign.sourceName;
            history.url = campaign.sourceUrl;
            history.thumbnails = campaign.thumbURL;
            database.getVideoHistoryDao().insert(history);
        }
    }

    /**
     * Searches the streaming site: channels, or live streams and then videos. The results replace
     * the list; the progress shown by the search button is hidden when the last answer arrives.
     */
    public final void performSearch(final String query) {
        adapter.setItems(new ArrayList<SearchItem>(), AdapterType.SearchResult);
        if (campaignType == 1) {
            SubscriptionApi.searchChannels(query, new SearchAnswer(null));
        } else {
            SubscriptionApi.searchStreams(query, new SearchAnswer(new Runnable() {
                @Override
                public void run() {
                    SubscriptionApi.searchVideos(query, new SearchAnswer(null));
                }
            }));
        }
    }

    /**
     * Adds one answer's channels, streams or videos to the list, then runs the next search, or
     * hides the progress when there is none.
     */
    private final class SearchAnswer implements TwitchApiCallback {
        private final Runnable next;

        SearchAnswer(Runnable next) {
            this.next = next;
        }

        @Override
        public void onSuccess(SubscriptionResponse response) {
            List<SearchItem> items = new ArrayList<>();
            for (Object row : ((ListResponse) response).data) {
                CampaignResult result = row instanceof SourceItem ? new CampaignResult((SourceItem) row)
                        : row instanceof StreamItem ? new CampaignResult((StreamItem) row) : new CampaignResult((VideoItem) row);
                items.add(new SearchItem(result));
            }
            adapter.addItems(items);
            if (next == null) {
                hideProgress();
            } else {
                next.run();
            }
        }

        @Override
        public void onError(String message, int code) {
            hideProgress();
            showToast(message);
        }
    }

    /**
     * Searching needs a Twitch login; OK goes to it.
     */
    public final void showLoginRequiredDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.title_action_required);
        builder.setMessage(R.string.message_need_login_twitch);
        builder.setPositiveButton(getString(R.string.str_ok).toUpperCase(), new LoginDialogClickListener(this));
        builder.setNegativeButton(getString(R.string.str_cancel).toUpperCase(), null);
        builder.create().show();
    }
}
