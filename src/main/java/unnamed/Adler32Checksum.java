/*
 * Computes an Adler-32 checksum incrementally. update folds bytes into two running sums packed
 * into one int, reset restarts them, and getValue reads the result.
 */
package unnamed;

public class Adler32Checksum {
    private int checksum;

    public Adler32Checksum() {
        this.reset();
    }

    public void reset() {
        // Starting value 1 means a low sum of 1 and a high sum of 0 before any byte.
        this.checksum = 1;
    }

    public void update(byte[] data, int offset, int length) {
        int low = this.checksum & 0xffff;
        int high = this.checksum >>> 16;

        while(length > 0) {
            // process in blocks small enough to avoid int overflow before the modulo
            int blockSize = 3800;
            if(blockSize > length) {
               blockSize = length;
            }

            length -= blockSize;

            while(--blockSize >= 0) {
               low += data[offset++] & 255;
               high += low;
            }

            low %= 65521;
            high %= 65521;
         }

         this.checksum = high << 16 | low;
   }

    public long getValue() {
        // Masking keeps the result unsigned, even when the high sum shifted into the top bits sets
        // the int's sign bit.
        return this.checksum & 0xffffffffL;
    }
}
