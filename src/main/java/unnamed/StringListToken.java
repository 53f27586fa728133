package unnamed;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * The gson type of a list of strings.
 */
public class StringListToken extends TypeToken<List<String>> {
}
