package af;

/**
 * DAO of the DownloadedFile table; PatcherDatabase hands it out, and nothing in the source queries
 * it yet.
 */
public interface DownloadedFileDao {
}
