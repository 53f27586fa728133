/*
 * Script function getValue(key, default). Both arguments are evaluated, the key is looked up in
 * the store's map for its container, and a string found there replaces the default.
 */
package unnamed;

import java.util.List;
import java.util.Map;

public final class GetValueFunction extends BaseFunction {
    public final ValueStore store;
    @Override
    public final ScriptValue apply(Evaluator evaluator, List list) {
        AppUtils2.requireArgCount("getValue", 2, list);
        ScriptValue scriptValue = evaluator.evaluate((ScriptValue)list.get(0));
        ScriptValue scriptValue2 = evaluator.evaluate((ScriptValue)list.get(1));
        String key = scriptValue.asString();
        ValueStore valueStore = this.store;
        Map map = (Map)valueStore.registry.valuesByContainer.get(valueStore.containerKey);
        String option;
        // Example: with map {"a" -> "x"}, getValue("a", "d") yields "x". A missing key, a missing
        // map or a null entry yields the evaluated default "d".
        if (map != null && map.containsKey(key)) {
            option = (String)map.get(key);
        } else {
            option = null;
        }
        if (option != null) return new StringValue(option);
        return scriptValue2;
    }

    public GetValueFunction(ValueStore valueStore) {
        super("getValue");
        this.store = valueStore;
    }
}
