package unnamed;

import java.util.List;

/** Stand-in for Play billing's SkuDetailsParams (obfuscated name mo; not served): a = the SKU type, b = the SKUs. */
public class mo {
    public String a;
    public List<String> b;
}
