/*
 * Handles events whose payload is a TopicSyncer, using the FirebaseMessaging instance given at
 * construction to decide whether to start a topic sync.
 */
package unnamed;

import com.google.firebase.messaging.FirebaseMessaging;

/**
 * Starts a sync right away when an operation is pending and no sync is scheduled yet.
 */
public final class AutoInitCallback implements ResultListener {
    public final FirebaseMessaging messaging;

    @Override
    public final void onEvent(Object object) {
        final FirebaseMessaging firebaseMessaging = this.messaging;
        final TopicSyncer syncer = (TopicSyncer)object;
        // d.b() is checked first, so the topic store is never queried when it returns false.
        if (firebaseMessaging.d.b() && syncer.topicStore.nextOperation() != null) {
            boolean scheduled;
            // The flag is read while holding the syncer's lock, so a value written by another
            // thread under that lock is seen.
            synchronized (syncer) {
                scheduled = syncer.syncScheduled;
            }
            if (!scheduled) {
                // A delay of 0 asks for the sync to start at once.
                syncer.scheduleSync(0L);
            }
        }
    }

    public AutoInitCallback(FirebaseMessaging firebaseMessaging) {
        this.messaging = firebaseMessaging;
    }
}
