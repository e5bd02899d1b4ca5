/*
 * Static byte helpers: compare regions, check bounds, rethrow a checked throwable without
 * declaring it, and reverse the byte order of int, long and short values.
 */
package bytes;

import java.nio.charset.Charset;

final class ByteArrays {
    public static final Charset UTF8 = Charset.forName("UTF-8");

    /**
     * Callers must keep both ranges inside their arrays; a byteCount of 0 or less returns true.
     */
    public static boolean regionMatches(byte[] first, int firstOffset, byte[] second, int secondOffset, int byteCount) {
        for (int index = 0; index < byteCount; ++index) {
            if (first[index + firstOffset] != second[index + secondOffset]) {
                return false;
            }
        }

        return true;
    }

    public static void checkOffsetAndCount(long size, long offset, long byteCount) {
        // The OR is negative if either value is negative. Comparing size - offset avoids the
        // overflow that offset + byteCount could cause. Example: size 10, offset 4, count 7 gives
        // 6 < 7, so it throws.
        if ((offset | byteCount) < 0L || offset > size || size - offset < byteCount) {
            throw new ArrayIndexOutOfBoundsException(String.format("size=%s offset=%s byteCount=%s", new Object[]{Long.valueOf(size), Long.valueOf(offset), Long.valueOf(byteCount)}));
        }

    }

    public static void rethrow(Throwable throwable) {
        throwUnchecked(throwable);
        // Never reached, because throwUnchecked always throws; it shows the compiler that this
        // method never completes normally.
        throw null;
    }

    // Throws a checked exception without declaring it.
    private static <T extends Throwable> void throwUnchecked(Throwable throwable) throws T {
        throw (T) throwable;
    }

    /**
     * Swaps the four bytes; for example, 0x11223344 becomes 0x44332211.
     */
    public static int reverseInt(int value) {
        int lowHalf = (value & '\uff00') << 8 | (value & 255) << 24;
        int result = lowHalf | (value & 16711680) >>> 8 | (value & -16777216) >>> 24;
        return result;
    }

    public static long reverseLong(long value) {
        long lowHalf = (value & 255L) << 56 | (value & 65280L) << 40 | (value & 16711680L) << 24 | (value & 4278190080L) << 8;
        long result = lowHalf | (value & 1095216660480L) >>> 8 | (value & 280375465082880L) >>> 24 | (value & 71776119061217280L) >>> 40 | (value & -72057594037927936L) >>> 56;
        return result;
    }

    public static short reverseShort(short value) {
        // Masking to unsigned keeps the sign bits out of the right shift; for example, 0x1234
        // becomes 0x3412.
        int unsigned = value & '\uffff';
        int result = (unsigned & 255) << 8 | (unsigned & '\uff00') >>> 8;
        return (short) result;
    }
}
