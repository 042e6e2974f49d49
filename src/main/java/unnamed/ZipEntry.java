package unnamed;

import java.util.Calendar;
import java.util.Date;

/**
 * One file or folder of a zip archive. Sizes and CRC are -1 while unknown.
 */
public class ZipEntry {
    private String name;
    private long size = -1, compressedSize = -1, crc = -1;
    /** 0 stored, 8 deflated, -1 unknown. */
    private int method = -1;
    /** MS-DOS date (high half) and time (low half) in the local time zone, -1 when unknown. */
    int dosTime = -1;

    public ZipEntry(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /**
     * Returns the uncompressed size, or -1 if unknown.
     */
    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    /**
     * Returns the compressed size, or -1 if unknown.
     */
    public long getCompressedSize() {
        return compressedSize;
    }

    public void setCompressedSize(long compressedSize) {
        this.compressedSize = compressedSize;
    }

    /**
     * Returns the CRC-32 of the uncompressed data, or -1 if unknown.
     */
    public long getCrc() {
        return crc;
    }

    public void setCrc(long crc) {
        this.crc = crc;
    }

    /**
     * Returns the compression method: 0 stored, 8 deflated, -1 unknown.
     */
    public int getMethod() {
        return method;
    }

    public void setMethod(int method) {
        this.method = method;
    }

    /**
     * Returns the modification time in milliseconds since 1970, or -1 if unknown.
     */
    public long getTime() {
        if (dosTime == -1) {
            return -1;
        }
        Calendar c = Calendar.getInstance();
        c.set(Calendar.YEAR, 1980 + ((dosTime >> 25) & 0x7f));
        c.set(Calendar.MONTH, ((dosTime >> 21) & 0x0f) - 1);
        c.set(Calendar.DAY_OF_MONTH, (dosTime >> 16) & 0x1f);
        c.set(Calendar.HOUR_OF_DAY, (dosTime >> 11) & 0x1f);
        c.set(Calendar.MINUTE, (dosTime >> 5) & 0x3f);
        c.set(Calendar.SECOND, (dosTime & 0x1f) * 2);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTime().getTime();
    }

    /**
     * Sets the modification time, kept to 2 seconds as MS-DOS time. Times before 1980 become
     * 1980-01-01 00:00.
     */
    public void setTime(long millis) {
        Calendar c = Calendar.getInstance();
        c.setTime(new Date(millis));
        int year = c.get(Calendar.YEAR);
        if (year < 1980) {
            dosTime = 0x210000;
            return;
        }
        dosTime = (year - 1980) << 25 | (c.get(Calendar.MONTH) + 1) << 21
                | c.get(Calendar.DAY_OF_MONTH) << 16 | c.get(Calendar.HOUR_OF_DAY) << 11
                | c.get(Calendar.MINUTE) << 5 | c.get(Calendar.SECOND) >> 1;
    }

    public boolean isDirectory() {
        return name.endsWith("/");
    }
}
