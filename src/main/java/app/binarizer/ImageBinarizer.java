/*
 * Turns a grayscale luminance image into black and white for barcode decoding. getBlackMatrix uses
 * one global threshold for images under 40 pixels on either side, taken from a histogram of the
 * central area. Larger images are compared 8x8 block by 8x8 block against the mean of local black
 * points over a 5x5 block neighbourhood, and the result is cached in binarized. getBlackRow
 * thresholds a single row on its own histogram after a small sharpening step. Both histogram paths
 * share estimateThreshold and reuse the buffer and histogram fields across calls.
 */
package app.binarizer;

import com.google.zxing.Binarizer;
import com.google.zxing.LuminanceSource;
import com.google.zxing.NotFoundException;
import com.google.zxing.common.BitArray;
import com.google.zxing.common.BitMatrix;


public final class ImageBinarizer extends Binarizer {

    /**
     * Zero-length starting buffer, so the first call that reads a row allocates one sized to the
     * image width.
     */
    public static final byte[] EMPTY_BYTES = new byte[0];

    public byte[] buffer = EMPTY_BYTES;
    /**
     * 32 buckets of 8 luminance levels each; a pixel's bucket is its value shifted right by 3, so
     * 200 lands in bucket 25.
     */
    public final int[] histogram = new int[32];
    /**
     * Holds the matrix from the first successful getBlackMatrix call; later calls return it
     * without recomputing.
     */
    public BitMatrix binarized;

    public ImageBinarizer(LuminanceSource source) {
        super(source);
    }

    @Override
    public final Binarizer createBinarizer(LuminanceSource source) {
        return new ImageBinarizer(source);
    }

    @Override
    public final BitMatrix getBlackMatrix() throws NotFoundException {

        if (binarized != null) {
            return binarized;
        }

        LuminanceSource source = getLuminanceSource();
        int width = source.getWidth();
        int height = source.getHeight();
        // At 40 pixels a side there are at least five 8x8 blocks per axis, which the 5x5
        // neighbourhood below needs, so smaller images use one global threshold.
        if (width < 40 || height < 40) {
            BitMatrix matrix = new BitMatrix(width, height);
            if (buffer.length < width) {
                buffer = new byte[width];
            }
            // Clear counts left by an earlier call before sampling.
            for (int i = 0; i < 32; i++) histogram[i] = 0;
            int[] buckets = histogram;
            // Sample four rows from the middle part of the image
            for (int y = 1; y < 5; y++) {
                // Rows at one to four fifths of the height; for height 30 these are rows 6, 12, 18
                // and 24.
                int line = height * y / 5;
                byte[] luminance = source.getRow(line, buffer);
                // Only the middle three fifths of each row are counted: for width 30, columns 6
                // through 23.
                int right = (width << 2) / 5;
                int left = width / 5;
                for (int x = left; x < right; x++) {
                    buckets[(luminance[x] & 0xff) >> 3]++;
                }
            }
            // Throws NotFoundException when the sample has no two separated peaks, leaving
            // binarized unset.
            int blackPoint = estimateThreshold(buckets);

            byte[] luminance = source.getMatrix();
            for (int y = 0, offset = 0; y < height;  y++, offset += width) {
                for (int x = 0; x < width; x++) {
                    int pixel = luminance[offset + x] & 0xff;
                    // Strictly below the threshold counts as black here, while the block path
                    // below also blackens pixels equal to its average.
                    if (pixel < blackPoint) {
                        matrix.set(x, y);
                    }
                }
            }
            binarized = matrix;
        } else {
            byte[] luminance = source.getMatrix();

            // Block counts round up: width 100 gives 12 full blocks plus one partial, so 13.
            int subWidth = width >> 3;
            if ((width & 0x07) != 0) {
                subWidth++;
            }
            int subHeight = height >> 3;
            if ((height & 0x07) != 0) {
                subHeight++;
            }

            int[][] blackPoints = calculateBlackPoints(luminance, subWidth, subHeight, width, height);

            BitMatrix matrix = new BitMatrix(width, height);

            // The last block is moved back to end at the image edge, so it overlaps its neighbour
            // instead of reading past the array; for width 100 its x offset drops from 96 to 92.
            int maxYOffset = height - 8;

            for (int blockY = 0; blockY < subHeight; blockY++) {
                int yoffset = blockY << 3;
                if (yoffset > maxYOffset) {
                    yoffset = maxYOffset;
                }
                int maxXOffset = width - 8;
                for (int blockX = 0; blockX < subWidth; blockX++) {
                    int xoffset = blockX << 3;
                    if (xoffset > maxXOffset) {
                        xoffset = maxXOffset;
                    }
                    // Clamping the centre to between 2 and count minus 3 keeps the 5x5 window
                    // inside blackPoints, so edge blocks reuse the nearest full window.
                    int left = blockX < 2 ? 2 : (Math.min(blockX, subWidth - 3));
                    int top = blockY < 2 ? 2 : (Math.min(blockY, subHeight - 3));
                    int sum = 0;
                    for (int z = -2; z <= 2; z++) {
                        int[] blackRow = blackPoints[top + z];
                        sum += blackRow[left - 2];
                        sum += blackRow[left - 1];
                        sum += blackRow[left];
                        sum += blackRow[left + 1];
                        sum += blackRow[left + 2];
                    }
                    // Integer mean of the 25 block black points, used as the threshold for every
                    // pixel of this block.
                    int average = sum / 25;
                    for (int y = 0, offset = yoffset * width + xoffset;  y < 8;  y++, offset += width) {
                        for (int x = 0; x < 8; x++) {
                            if ((luminance[offset + x] & 0xff) <= average) {
                                matrix.set(xoffset + x, yoffset + y);
                            }
                        }
                    }
                }
            }
            binarized = matrix;
        }
        return binarized;
    }

    @Override
    public final BitArray getBlackRow(int y, BitArray arrow) throws NotFoundException {

        LuminanceSource source = getLuminanceSource();
        int width = source.getWidth();
        BitArray row = arrow;
        // A missing or too short caller row is replaced; a big enough one is cleared and reused,
        // which also clears any bits past width.
        if (row == null || row.getSize() < width) {
            row = new BitArray(width);
        } else {
            row.clear();
        }

        if (buffer.length < width) {
            buffer = new byte[width];
        }

        // Each row gets its own histogram, so counts from a previous row must be reset.
        for (int i = 0; i < 32; i++) histogram[i] = 0;

        byte[] luminance = source.getRow(y, buffer);
        int[] buckets = histogram;
        for (int x = 0; x < width; x++) {
            buckets[(luminance[x] & 0xff) >> 3]++;
        }
        // The threshold comes from this row alone; a row without two distinct peaks throws
        // NotFoundException.
        int blackPoint = estimateThreshold(buckets);

        // With fewer than three pixels there are no two neighbours to sharpen against, so raw
        // values are compared.
        if (width < 3) {
            for (int x = 0; x < width; x++) {
                if ((luminance[x] & 0xff) < blackPoint) {
                    row.set(x);
                }
            }
        } else {
            // A sliding window of left, centre and right pixels; the first and last pixels are
            // never set on this path.
            int left = luminance[0] & 0xff;
            int center = luminance[1] & 0xff;
            // A flat run of 100 stays at (400 - 100 - 100) / 2 = 100, while a pixel of 80 between
            // two of 120 becomes 40, pushing dark detail further below the threshold.
            for (int x = 1; x < width - 1; x++) {
                int right = luminance[x + 1] & 0xff;
                // Sharpen each pixel against its two neighbours before comparing
                if (((center << 2) - left - right) / 2 < blackPoint) {
                    row.set(x);
                }
                left = center;
                center = right;
            }
        }

        return row;
    }

    /**
     * Picks a threshold between the two main modes of a histogram and returns it as a luminance
     * value.
     */
    public static int estimateThreshold(int[] buckets) throws NotFoundException {

        int firstPeak = 0;
        int firstPeakSize = 0;
        int lastPeak = 0;
        int maxBucketCount = 0;

        // The first peak is the tallest bucket, with the lowest index winning ties; the maximum
        // count is kept for the valley score.
        for (int x = 0, length = buckets.length; x < length; x++) {
            if (buckets[x] > firstPeakSize) {
                firstPeak = x;
                firstPeakSize = buckets[x];
            }
            if (buckets[x] > maxBucketCount) {
                maxBucketCount = buckets[x];
            }
        }

        int x = 0;
        for (int maxScore = 0, length = buckets.length; x < length; x++) {
            int distanceToBiggestBucket = x - firstPeak;
            // The second peak favours buckets far from the first: count times squared distance, so
            // 10 at distance 5 scores 250 and beats 40 at distance 2, which scores 160.
            int score = buckets[x] * distanceToBiggestBucket * distanceToBiggestBucket;
            if (score > maxScore) {
                lastPeak = x;
                maxScore = score;
            }
        }

        // Order the peaks so the valley search below runs downward between them.
        if (firstPeak > lastPeak) {
            int temp = firstPeak;
            firstPeak = lastPeak;
            lastPeak = temp;
        }

        // Peaks must be more than length/16 buckets apart, that is more than 2 with 32 buckets; an
        // all-zero histogram leaves both at 0 and throws here.
        if (lastPeak - firstPeak <= buckets.length / 16) {
            throw NotFoundException.getNotFoundInstance();
        }

        int bestValley = lastPeak - 1;
        int bestValleyScore = -1;
        for (x = lastPeak - 1; x > firstPeak; x--) {
            int fromFirst = x - firstPeak;
            // The score grows with the squared distance from the first peak, the distance to the
            // second and how far the count falls below the maximum, so a sparse bucket nearer the
            // second peak wins.
            int score = fromFirst * fromFirst * (lastPeak - x) * (maxBucketCount - buckets[x]);
            if (score > bestValleyScore) {
                bestValley = x;
                bestValleyScore = score;
            }
        }

        // Converts the bucket index back to luminance: bucket 12 becomes 96.
        return bestValley << 3;
    }

    /**
     * One black point per 8x8 block, filled in row-major order so the blocks above and to the left
     * already hold values when a block needs them.
     */
    private static int[][] calculateBlackPoints(byte[] luminances, int subWidth, int subHeight, int width, int height) {
        int[][] blackPoints = new int[subHeight][subWidth];
        int maxYOffset = height - 8;
        for (int y = 0; y < subHeight; y++) {
            int yoffset = y << 3;
            if (yoffset > maxYOffset) {
                yoffset = maxYOffset;
            }
            int maxXOffset = width - 8;
            for (int x = 0; x < subWidth; x++) {
                int xoffset = x << 3;
                if (xoffset > maxXOffset) {
                    xoffset = maxXOffset;
                }
                int sum = 0;
                // min starts at the top of the range and max at the bottom so the first pixel sets
                // both.
                int min = 255;
                int max = 0;
                for (int yy = 0, offset = yoffset * width + xoffset;  yy < 8;  yy++, offset += width) {
                    for (int xx = 0; xx < 8; xx++) {
                        int pixel = luminances[offset + xx] & 0xff;
                        sum += pixel;
                        // still looking for good contrast
                        if (pixel < min) {
                            min = pixel;
                        }
                        if (pixel > max) {
                            max = pixel;
                        }
                    }
                    // short-circuit min/max tests once dynamic range is met
                    if (max - min > 24) {
                        // finish the rest of the rows quickly
                        for (yy++, offset += width; yy < 8; yy++, offset += width) {
                            // When this loop ends yy is 8, so the outer row loop stops and min and
                            // max keep the values that first passed the contrast test.
                            for (int xx = 0; xx < 8; xx++) {
                                sum += luminances[offset + xx] & 0xff;
                            }
                        }
                    }
                }
                // The default estimate is the average of the values in the block.
                int average = sum >> 6;
                if (max - min <= 24) {
                    // If variation within the block is low, assume this is a block with only light or only
                    // dark pixels. In that case we do not want to use the average, as it would divide this
                    // low contrast area into black and white pixels, essentially creating data out of noise.
                    //
                    // The default assumption is that the block is light/background. Since no estimate for
                    // the level of dark pixels exists locally, use half the min for the block.
                    average = min / 2;
                    // Blocks in the top row or left column lack these neighbours and keep half the
                    // minimum.
                    if (y > 0 && x > 0) {
                        // Correct the "white background" assumption for blocks that have neighbors by comparing
                        // the pixels in this block to the previously calculated black points. This is based on
                        // the fact that dark barcode symbology is always surrounded by some amount of light
                        // background for which reasonable black point estimates were made. The bp estimated at
                        // the boundaries is used for the interior.
                        int averageNeighborBlackPoint =
                                (blackPoints[y - 1][x] + (2 * blackPoints[y][x - 1]) + blackPoints[y - 1][x - 1]) / 4;
                        // The left neighbour counts twice and the ones above and diagonal once
                        // each: 100 above, 80 left and 90 diagonal give (100 + 160 + 90) / 4 = 87;
                        // it replaces min / 2 only when the block's darkest pixel is below it.
                        if (min < averageNeighborBlackPoint) {
                            average = averageNeighborBlackPoint;
                        }
                    }
                }
                // Stored before the next block runs, since later blocks read it as a neighbour.
                blackPoints[y][x] = average;
            }
        }
        return blackPoints;
    }
}
