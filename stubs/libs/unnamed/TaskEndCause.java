package unnamed;

/** Stand-in for OkDownload's EndCause: why a download task ended. */
public enum TaskEndCause {
    COMPLETED, ERROR, CANCELED, FILE_BUSY, SAME_TASK_BUSY, PRE_ALLOCATE_FAILED
}
