// Stands in for compose-ui's CollectionInfo.
package u1;

public final class b_2 {
    public final int rowCount, columnCount;

    public b_2(int rowCount, int columnCount) {
        this.rowCount = rowCount;
        this.columnCount = columnCount;
    }
}
