/*
 * Mutable holder of a count, timestamp and flag, all starting at zero or false.
 */
package unnamed;

public  final class ResultHolder
{
    public int count;
    public long timestamp;
    public boolean flag;
    public ResultHolder() {
        this.count = 0;
        this.timestamp = 0L;
        this.flag = false;
    }
}
