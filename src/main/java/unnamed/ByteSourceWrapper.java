/*
 * Builds data sources that put an in-memory byte array in front of a source from another factory.
 * Each call to createDataSource asks the wrapped factory for a fresh upstream source. It pairs
 * that source with a ByteArrayDataSource over the same array reference and that array's length.
 */
package unnamed;

public final class ByteSourceWrapper implements DataSourceFactory {
    public final DataSourceFactory factory;
    public final byte[] data;

    public ByteSourceWrapper(DataSourceFactory factory, byte[] data) {
        this.factory = factory;
        this.data = data;
    }

    @Override
    public final DataSource createDataSource() {
        int i = ExtractorsConfig.LOAD_MARKER;
        DataSource upstream = this.factory.createDataSource();
        return new PrefixedDataSource(new ByteArrayDataSource(this.data), this.data.length, upstream);
    }
}
