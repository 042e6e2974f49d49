package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Writes a zip archive to a stream. Deflated entries are followed by a data descriptor; stored
 * entries need their size and CRC set before putNextEntry.
 */
public class ZipOutput {
    private OutputStream out;
    /** Central directory records of the entries written so far. */
    private ByteArrayOutputStream directory = new ByteArrayOutputStream();
    private int method = 8, level = -1, entries;
    private ZipEntry entry;
    private ZlibDeflater deflater;
    private Crc32Checksum crc = new Crc32Checksum();
    private byte[] buffer = new byte[4096];
    /** Bytes written to out, where the current local header starts, and the entry's size. */
    private long written, headerOffset, size;

    public ZipOutput(OutputStream out) {
        this.out = out;
    }

    /**
     * Sets the method (0 stored, 8 deflated) of entries that have none.
     */
    public void setMethod(int method) {
        this.method = method;
    }

    /**
     * Sets the compression level, 0 to 9 or -1 for the default.
     */
    public void setLevel(int level) {
        this.level = level;
    }

    /**
     * Closes the current entry and writes the local header of e.
     */
    public void putNextEntry(ZipEntry e) throws IOException {
        closeEntry();
        if (e.getMethod() == -1) {
            e.setMethod(method);
        }
        if (e.dosTime == -1) {
            e.setTime(System.currentTimeMillis());
        }
        boolean deflated = e.getMethod() == 8;
        if (deflated) {
            if (deflater == null) {
                deflater = new ZlibDeflater(level, true);
            } else {
                deflater.reset();
                deflater.setLevel(level);
            }
        } else {
            e.setCompressedSize(e.getSize());
        }
        entry = e;
        headerOffset = written;
        size = 0;
        crc.reset();
        ByteArrayOutputStream h = new ByteArrayOutputStream();
        writeLE(h, 0x04034b50L, 4);
        byte[] name = writeFields(h, e, !deflated);
        h.write(name, 0, name.length);
        emit(h);
    }

    /**
     * Writes data of the current entry.
     */
    public void write(byte[] b, int off, int len) throws IOException {
        crc.update(b, off, len);
        size += len;
        if (entry.getMethod() == 8) {
            deflater.setInput(b, off, len);
            while (!deflater.needsInput()) {
                drain();
            }
        } else {
            out.write(b, off, len);
            written += len;
        }
    }

    /**
     * Finishes the current entry: the rest of the deflated data and the data descriptor.
     */
    public void closeEntry() throws IOException {
        if (entry == null) {
            return;
        }
        if (entry.getMethod() == 8) {
            deflater.end();
            while (!deflater.finished()) {
                drain();
            }
            entry.setCrc(crc.getValue());
            entry.setSize(size);
            entry.setCompressedSize(deflater.getTotalOut());
            ByteArrayOutputStream d = new ByteArrayOutputStream();
            writeLE(d, 0x08074b50L, 4);
            writeLE(d, entry.getCrc(), 4);
            writeLE(d, entry.getCompressedSize(), 4);
            writeLE(d, entry.getSize(), 4);
            emit(d);
        }
        writeLE(directory, 0x02014b50L, 4);
        writeLE(directory, 20, 2);
        byte[] name = writeFields(directory, entry, true);
        // comment length, disk number, internal and external attributes
        writeLE(directory, 0, 10);
        writeLE(directory, headerOffset, 4);
        directory.write(name, 0, name.length);
        entries++;
        entry = null;
    }

    /**
     * Closes the current entry, writes the central directory and closes the stream.
     */
    public void close() throws IOException {
        closeEntry();
        long directoryOffset = written;
        writeLE(directory, 0x06054b50L, 4);
        writeLE(directory, 0, 4);
        writeLE(directory, entries, 2);
        writeLE(directory, entries, 2);
        writeLE(directory, directory.size() - 12, 4);
        writeLE(directory, directoryOffset, 4);
        writeLE(directory, 0, 2);
        emit(directory);
        out.close();
    }

    /**
     * Writes the header fields from "version needed" to "extra field length", which the local
     * header and the central directory share. Without sizes, CRC and sizes are written as 0.
     * @return the encoded entry name.
     */
    private static byte[] writeFields(ByteArrayOutputStream o, ZipEntry e, boolean sizes)
            throws IOException {
        byte[] name = e.getName().getBytes("UTF-8");
        writeLE(o, 20, 2);
        // Bit 11: the name is UTF-8; bit 3: a data descriptor follows the data.
        writeLE(o, e.getMethod() == 8 ? 0x808 : 0x800, 2);
        writeLE(o, e.getMethod(), 2);
        writeLE(o, e.dosTime, 4);
        writeLE(o, sizes ? e.getCrc() : 0, 4);
        writeLE(o, sizes ? e.getCompressedSize() : 0, 4);
        writeLE(o, sizes ? e.getSize() : 0, 4);
        writeLE(o, name.length, 2);
        writeLE(o, 0, 2);
        return name;
    }

    private static void writeLE(ByteArrayOutputStream o, long v, int n) {
        for (int i = 0; i < n; i++) {
            o.write((int) (v >> (8 * i)));
        }
    }

    private void emit(ByteArrayOutputStream b) throws IOException {
        byte[] a = b.toByteArray();
        out.write(a, 0, a.length);
        written += a.length;
    }

    private void drain() throws IOException {
        int n = deflater.deflate(buffer, 0, buffer.length);
        out.write(buffer, 0, n);
        written += n;
    }
}
