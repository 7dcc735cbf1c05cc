/*
 * Blurs a bitmap with a stack blur, a fast approximation of a Gaussian that uses triangular
 * weights, in two passes. Each row is first blurred horizontally into separate red, green and blue
 * arrays. Each column of those arrays is then blurred vertically and written back into the pixel
 * array. Both passes slide an 11-slot circular stack along the line and update running sums at
 * each step instead of re-summing the window.
 */
package com.melrara.theme;

import android.graphics.Bitmap;

public final class StackBlur {
    // Stack blur with a fixed radius of 5 over the RGB channels; alpha is kept.
    public static Bitmap blur(Bitmap source) {
        // A scale factor of 1.0 keeps the size, and copy with true gives a mutable bitmap that
        // setPixels can overwrite at the end.
        Bitmap scaled = Bitmap.createScaledBitmap(source, Math.round(1.0F * source.getWidth()), Math.round(1.0F * source.getHeight()), false);
        Bitmap result = scaled.copy(scaled.getConfig(), true);
        int width = result.getWidth();
        int height = result.getHeight();
        int[] pixels = new int[width * height];
        result.getPixels(pixels, 0, width, 0, 0, width, height);
        int widthMax = width - 1;
        int heightMax = height - 1;
        int size = width * height;
        int[] red = new int[size];
        int[] green = new int[size];
        int[] blue = new int[size];
        // Caches the clamped index of the pixel that enters the window next: per column on the
        // first row, and later per row on the first column.
        int[] edgeIndex = new int[Math.max(width, height)];
        // The weights run 1,2,3,4,5,6,5,4,3,2,1 and sum to 36. The largest weighted sum, 255 × 36
        // = 9180, fits in the table. A uniform channel value of 100 gives a sum of 3600, and
        // divide[3600] = 100.
        int[] divide = new int[9216];

        for(int index = 0; index < 9216; ++index) {
            divide[index] = index / 36;
        }

        // Eleven slots, one per window position (radius 5 on each side plus the centre), each
        // holding one pixel's red, green and blue.
        int[][] stack = new int[11][3];
        int rowStart = 0;
        int offset = 0;

        // Horizontal pass
        for(int y = 0; y < height; ++y) {
            int bInSum = 0;
            int rInSum = 0;
            int bOutSum = 0;
            int gOutSum = 0;
            int rOutSum = 0;
            int bSum = 0;
            int gSum = 0;
            int rSum = 0;
            int gInSum = 0;

            // Fills the window for x = 0. Positions left of the row repeat pixel 0 and positions
            // past its end repeat the last pixel. The centre and left half go into the out sums,
            // the right half into the in sums.
            for(int i = -5; i <= 5; ++i) {
                int pixel = pixels[offset + Math.min(widthMax, Math.max(i, 0))];
                int[] entry = stack[i + 5];
                entry[0] = (pixel & 0xff0000) >> 16;
                entry[1] = (pixel & 0xff00) >> 8;
                entry[2] = pixel & 0xff;
                int weight = 6 - Math.abs(i);
                rSum += entry[0] * weight;
                gSum += entry[1] * weight;
                bSum += weight * entry[2];
                if(i > 0) {
                    rInSum += entry[0];
                    gInSum += entry[1];
                    bInSum += entry[2];
                } else {
                    rOutSum += entry[0];
                    gOutSum += entry[1];
                    bOutSum += entry[2];
                }
            }

            int stackPointer = 5;

            for(int x = 0; x < width; ++x) {
                red[offset] = divide[rSum];
                green[offset] = divide[gSum];
                blue[offset] = divide[bSum];
                // Subtracting the out sums lowers each left-half and centre weight by one, which
                // drops the leftmost pixel to weight 0. Its slot is then refilled with the pixel
                // six to the right, which joins the in sums. Adding the in sums raises each
                // right-half weight by one.
                int rSumTrimmed = rSum - rOutSum;
                int gSumTrimmed = gSum - gOutSum;
                int bSumTrimmed = bSum - bOutSum;
                int[] outEntry = stack[(stackPointer - 5 + 11) % 11];
                int rOutTrimmed = rOutSum - outEntry[0];
                int gOutTrimmed = gOutSum - outEntry[1];
                int bOutTrimmed = bOutSum - outEntry[2];
                if(y == 0) {
                    edgeIndex[x] = Math.min(x + 5 + 1, widthMax);
                }

                int pixel = pixels[edgeIndex[x] + rowStart];
                outEntry[0] = (pixel & 0xff0000) >> 16;
                outEntry[1] = (pixel & 0xff00) >> 8;
                outEntry[2] = pixel & 0xff;
                int rInAdded = rInSum + outEntry[0];
                int gInAdded = gInSum + outEntry[1];
                int bInAdded = bInSum + outEntry[2];
                rSum = rSumTrimmed + rInAdded;
                gSum = gSumTrimmed + gInAdded;
                bSum = bSumTrimmed + bInAdded;
                ++stackPointer;
                stackPointer %= 11;
                // The pixel now at the centre moves from the in sums to the out sums, ready for
                // the next step.
                int[] centerEntry = stack[stackPointer % 11];
                rOutSum = rOutTrimmed + centerEntry[0];
                gOutSum = gOutTrimmed + centerEntry[1];
                bOutSum = bOutTrimmed + centerEntry[2];
                rInSum = rInAdded - centerEntry[0];
                gInSum = gInAdded - centerEntry[1];
                bInSum = bInAdded - centerEntry[2];
                ++offset;
            }

            rowStart += width;
        }

        // Vertical pass
        for(int x = 0; x < width; ++x) {
            int bInSum = 0;
            int rInSum = 0;
            int bOutSum = 0;
            int gOutSum = 0;
            int rOutSum = 0;
            int bSum = 0;
            int gSum = 0;
            int rSum = 0;
            // rowOffset starts five rows above the column and is clamped to row 0, and it stops
            // advancing at the last row. With height 3, the window reads rows
            // 0,0,0,0,0,0,1,2,2,2,2.
            int rowOffset = width * -5;
            int gInSum = 0;

            for(int i = -5; i <= 5; ++i) {
                int index = Math.max(0, rowOffset) + x;
                int[] entry = stack[i + 5];
                entry[0] = red[index];
                entry[1] = green[index];
                entry[2] = blue[index];
                int weight = 6 - Math.abs(i);
                rSum += red[index] * weight;
                gSum += green[index] * weight;
                bSum += blue[index] * weight;
                if(i > 0) {
                    rInSum += entry[0];
                    gInSum += entry[1];
                    bInSum += entry[2];
                } else {
                    rOutSum += entry[0];
                    gOutSum += entry[1];
                    bOutSum += entry[2];
                }

                if(i < heightMax) {
                    rowOffset += width;
                }
            }

            int stackPointer = 5;
            int pixelIndex = x;

            for(int y = 0; y < height; ++y) {
                // Masking with 0xFF000000 keeps the pixel's own alpha byte, and the three averaged
                // sums are shifted into red, green and blue.
                pixels[pixelIndex] = -16777216 & pixels[pixelIndex] | divide[rSum] << 16 | divide[gSum] << 8 | divide[bSum];
                int rSumTrimmed = rSum - rOutSum;
                int gSumTrimmed = gSum - gOutSum;
                int bSumTrimmed = bSum - bOutSum;
                int[] outEntry = stack[(stackPointer - 5 + 11) % 11];
                int rOutTrimmed = rOutSum - outEntry[0];
                int gOutTrimmed = gOutSum - outEntry[1];
                int bOutTrimmed = bOutSum - outEntry[2];
                if(x == 0) {
                    // edgeIndex now holds row start offsets instead of column indices; overwriting
                    // the horizontal entries is harmless because that pass has finished.
                    edgeIndex[y] = Math.min(y + 6, heightMax) * width;
                }

                int index = edgeIndex[y] + x;
                outEntry[0] = red[index];
                outEntry[1] = green[index];
                outEntry[2] = blue[index];
                int rInAdded = rInSum + outEntry[0];
                int gInAdded = gInSum + outEntry[1];
                int bInAdded = bInSum + outEntry[2];
                rSum = rSumTrimmed + rInAdded;
                gSum = gSumTrimmed + gInAdded;
                bSum = bSumTrimmed + bInAdded;
                ++stackPointer;
                stackPointer %= 11;
                int[] centerEntry = stack[stackPointer];
                rOutSum = rOutTrimmed + centerEntry[0];
                gOutSum = gOutTrimmed + centerEntry[1];
                bOutSum = bOutTrimmed + centerEntry[2];
                rInSum = rInAdded - centerEntry[0];
                gInSum = gInAdded - centerEntry[1];
                bInSum = bInAdded - centerEntry[2];
                pixelIndex += width;
            }
        }

        result.setPixels(pixels, 0, width, 0, 0, width, height);
        return result;
    }

    public StackBlur() {
    }
}
