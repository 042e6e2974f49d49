package unnamed;

/**
 * Type of ZipExtractTask's cache field, which nothing uses.
 */
public class Cache {
}
