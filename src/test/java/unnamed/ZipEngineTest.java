/*
 * Checks the project's zip classes against java.util.zip in both directions. Archives written by
 * ZipOutput must read back through ZipInputStream, and ZipReader must read an archive written by
 * ZipOutputStream that has stored, deflated and data-descriptor entries. Lower-level tests feed
 * Inflater hand-built dynamic blocks and check that ZlibDeflater's finished output inflates
 * completely with java.util.zip.Inflater. NAMES and DATA are parallel arrays, matched by index,
 * shared by the round trips.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Random;
import java.util.zip.CRC32;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

import org.junit.Test;

/**
 * Round trips between the project's zip engine and java.util.zip.
 */
public class ZipEngineTest {

    /**
     * A whole, even number of seconds, so the two-second resolution of the zip time field keeps it
     * exact for the equality check on read-back.
     */
    private static final long TIME = 1300000000000L;

    /** About 200 KB alternating random and repetitive runs, to span blocks and window slides. */
    private static byte[] mixed() {
        Random r = new Random(42);
        byte[] b = new byte[200000];
        for (int i = 0; i < b.length; i++) {
            // Runs of 7000 bytes alternate: when i / 7000 is even the bytes are random, otherwise
            // they come from the six characters of "ab cd\n"; i = 7000 starts the first repetitive
            // run, and 200000 bytes give 28 full runs plus a partial one.
            b[i] = (byte) ((i / 7000) % 2 == 0 ? r.nextInt(256) : "ab cd\n".charAt(r.nextInt(6)));
        }
        return b;
    }

    private static final String[] NAMES = {"dir/", "dir/text.txt", "mixed.bin", "empty"};
    /**
     * Entry 0 is a folder with no data and entry 3 an empty file, so both zero-length cases sit
     * next to the text entry and the large mixed entry.
     */
    private static final byte[][] DATA = {
        new byte[0], "Hello, zip engine! Hello, zip engine!\n".getBytes(), mixed(), new byte[0]
    };

    @Test
    public void zipOutputIsReadByJavaUtilZip() throws IOException {
        ByteArrayOutputStream bo = new ByteArrayOutputStream();
        ZipOutput zo = new ZipOutput(bo);
        // Method 8 is deflate in the zip format; level 9 asks for the strongest compression.
        zo.setMethod(8);
        zo.setLevel(9);
        // Starts at 1 and leaves out the folder entry "dir/", so the read-back loop below also
        // starts at 1.
        for (int i = 1; i < NAMES.length; i++) {
            ZipEntry e = new ZipEntry(NAMES[i]);
            e.setSize(DATA[i].length);
            e.setTime(TIME);
            zo.putNextEntry(e);
            for (int off = 0; off < DATA[i].length; off += 8192) {
                // Writes in 8192-byte pieces with a shorter last one: mixed.bin's 200000 bytes go
                // as 24 full pieces and then 3392 bytes, and the empty entry writes nothing.
                zo.write(DATA[i], off, Math.min(8192, DATA[i].length - off));
            }
            zo.closeEntry();
        }
        zo.close();
        ZipInputStream zi = new ZipInputStream(new ByteArrayInputStream(bo.toByteArray()));
        for (int i = 1; i < NAMES.length; i++) {
            java.util.zip.ZipEntry e = zi.getNextEntry();
            assertEquals(NAMES[i], e.getName());
            assertArrayEquals(DATA[i], readAll(zi));
            assertEquals(TIME, e.getTime());
        }
        assertNull(zi.getNextEntry());
    }

    @Test
    public void javaUtilZipArchiveIsReadByZipReader() throws IOException {
        byte[] zip = javaZip();
        ZipReader zr = new ZipReader(new ByteArrayInputStream(zip));
        for (int i = 0; i < NAMES.length; i++) {
            ZipEntry e = zr.getNextEntry();
            assertEquals(NAMES[i], e.getName());
            // Only entry 0, "dir/", reports itself as a directory.
            assertEquals(i == 0, e.isDirectory());
            ByteArrayOutputStream bo = new ByteArrayOutputStream();
            byte[] buf = new byte[1000];
            int n;
            while ((n = zr.read(buf, 0, buf.length)) != -1) {
                bo.write(buf, 0, n);
            }
            // closeEntry after reading up to -1 must still leave the entry's CRC and sizes set,
            // which assertSizes checks.
            zr.closeEntry();
            assertArrayEquals(DATA[i], bo.toByteArray());
            assertSizes(i, e);
        }
        assertNull(zr.getNextEntry());

        // Entries skipped unread still end up with their sizes, with or without closeEntry.
        for (int pass = 0; pass < 2; pass++) {
            zr = new ZipReader(new ByteArrayInputStream(zip));
            ZipEntry[] entries = new ZipEntry[NAMES.length];
            for (int i = 0; i < NAMES.length; i++) {
                entries[i] = zr.getNextEntry();
                if (pass == 0) {
                    zr.closeEntry();
                }
            }
            assertNull(zr.getNextEntry());
            for (int i = 0; i < NAMES.length; i++) {
                assertSizes(i, entries[i]);
            }
        }
    }

    @Test
    public void corruptedDataFailsWithIOException() throws IOException {
        byte[] zip = javaZip();
        for (int i = 0; i < 4; i++) {
            // Flips bits in four bytes spaced 100 apart from the middle of the archive; walking
            // the entries with getNextEntry alone must then raise an IOException.
            zip[zip.length / 2 + i * 100] ^= 0x5a;
        }
        ZipReader zr = new ZipReader(new ByteArrayInputStream(zip));
        try {
            while (zr.getNextEntry() != null) {
            }
            fail("corruption not detected");
        } catch (IOException expected) {
        }
    }

    @Test
    public void distanceTablesWithOneOrNoCodesAreRead() throws IOException {
        // Hand-made dynamic blocks: "aaaa" as 'a' and a match whose distance table holds one
        // one-bit code, and "aa" with no distance codes at all.
        byte[][] streams = {
            {13, -64, -127, 0, 0, 0, 0, -128, 32, -42, -4, 37, 62, 11},
            {5, -64, -127, 8, 0, 0, 0, 0, 32, -42, -3, 37, -114}
        };
        String[] texts = {"aaaa", "aa"};
        for (int i = 0; i < streams.length; i++) {
            Inflater inflater = new Inflater(new InputBitStream(new ByteArrayInputStream(streams[i])));
            // The 10-byte buffer is larger than either text, and the test expects one inflate call
            // to return the whole text and give its length as the count.
            byte[] out = new byte[10];
            assertEquals(texts[i], new String(out, 0, inflater.inflate(out, 0, out.length)));
        }
    }

    @Test
    public void deflaterEndsItsStreamAfterFinish() throws Exception {
        // The output is checked with java.util.zip.Inflater(true), which reads raw deflate data
        // without a zlib header or checksum, so this deflater must produce that form.
        ZlibDeflater deflater = new ZlibDeflater(6, true);
        byte[] data = DATA[1];
        deflater.setInput(data, 0, data.length);
        deflater.finish();
        ByteArrayOutputStream bo = new ByteArrayOutputStream();
        byte[] buf = new byte[64];
        // At most 100 rounds of 64 bytes, so a deflater that never reports finished fails the
        // assertion below instead of looping forever.
        for (int i = 0; i < 100 && !deflater.finished(); i++) {
            bo.write(buf, 0, deflater.deflate(buf, 0, buf.length));
        }
        assertTrue(deflater.finished());
        java.util.zip.Inflater check = new java.util.zip.Inflater(true);
        check.setInput(bo.toByteArray());
        byte[] out = new byte[data.length];
        assertEquals(data.length, check.inflate(out));
        // finished() on the checking inflater shows that the stream's final block was reached, not
        // just that the expected bytes came out.
        assertTrue(check.finished());
        assertArrayEquals(data, out);
    }

    private static void assertSizes(int i, ZipEntry e) {
        CRC32 crc = new CRC32();
        crc.update(DATA[i]);
        assertEquals(crc.getValue(), e.getCrc());
        assertEquals(DATA[i].length, e.getSize());
        // The compressed size only has to be known, meaning not negative; its exact value depends
        // on the compressor.
        assertTrue(e.getCompressedSize() >= 0);
    }

    /** Writes NAMES and DATA; the text entry is stored, the others deflated with descriptors. */
    private static byte[] javaZip() throws IOException {
        ByteArrayOutputStream bo = new ByteArrayOutputStream();
        ZipOutputStream zo = new ZipOutputStream(bo);
        for (int i = 0; i < NAMES.length; i++) {
            java.util.zip.ZipEntry e = new java.util.zip.ZipEntry(NAMES[i]);
            // A STORED entry needs its size and CRC set before putNextEntry, because
            // ZipOutputStream writes them into the local header; the other entries are deflated
            // and get a data descriptor instead.
            if (i == 1) {
                CRC32 crc = new CRC32();
                crc.update(DATA[i]);
                e.setMethod(java.util.zip.ZipEntry.STORED);
                e.setSize(DATA[i].length);
                e.setCrc(crc.getValue());
            }
            zo.putNextEntry(e);
            zo.write(DATA[i]);
            zo.closeEntry();
        }
        zo.close();
        return bo.toByteArray();
    }

    private static byte[] readAll(ZipInputStream in) throws IOException {
        ByteArrayOutputStream bo = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        int n;
        while ((n = in.read(buf)) != -1) {
            bo.write(buf, 0, n);
        }
        return bo.toByteArray();
    }
}
