/*
 * Plain mutable record of a task: a time in milliseconds, a count, a status, a URL and a label.
 */
package unnamed;

public final class TaskInfo {
    public long timeMillis;
    public int count;
    public int status;
    
    public String url;
    
    public String label;
}
