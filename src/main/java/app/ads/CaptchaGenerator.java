/*
 * Draws a 200x80 image holding a fresh random four-digit code, each digit with its own random
 * colour, boldness, skew and position, then crosses it with three random lines. The code shown in
 * the latest image stays in code for getCode, which returns "1234" until createImage has run. One
 * shared instance comes from getInstance. It keeps mutable state in codeBuilder, charX, charY and
 * code, and nothing synchronises access to them.
 */
package app.ads;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import java.util.Random;

public class CaptchaGenerator {
    public static final int CODE_LENGTH = 4;
    public static final int TEXT_SIZE = 60;
    public static final int LINE_COUNT = 3;
    public static final int NOISE_MIN_X_OFFSET = 20;
    public static final int CHAR_STEP_BASE = 35;
    public static final int CHAR_STEP_RANDOM = 42;
    public static final int CHAR_STEP_JITTER = 15;
    public static final int IMAGE_WIDTH = 200;
    public static final int IMAGE_HEIGHT = 80;
    public static final int BACKGROUND_GRAY = 223;
    public static final char[] DIGITS = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9'};
    public static CaptchaGenerator instance;
    public StringBuilder codeBuilder = new StringBuilder();
    public Random random = new Random();
    public String code = "1234";
    public int charX;
    public int charY;

    public static CaptchaGenerator getInstance() {
        if (instance == null) {
            instance = new CaptchaGenerator();
        }
        return instance;
    }

    /**
     * Builds "#rrggbb" from three nextInt(255) values in the range 0 to 254, padding one-digit hex
     * to two. For example, 10 gives "a", which becomes "0a". It clears codeBuilder, which
     * generateCode shares.
     */
    private int randomColor() {
        codeBuilder.delete(0, codeBuilder.length());
        for (int i = 0; i < 3; i++) {
            String color = Integer.toHexString(random.nextInt(255));
            if (color.length() == 1) {
                color = "0" + color;
            }
            codeBuilder.append(color);
        }

        return Color.parseColor("#" + codeBuilder.toString());
    }

    /**
     * x grows by nextInt(15)+20, so 20 to 34 per digit, and y is reset to 42 to 56. Four digits
     * therefore end between x 80 and 136, inside the 200-pixel width.
     */
    private void advancePosition() {
        charX += random.nextInt(CHAR_STEP_BASE - NOISE_MIN_X_OFFSET) + NOISE_MIN_X_OFFSET;
        charY = CHAR_STEP_RANDOM + random.nextInt(CHAR_STEP_JITTER);
    }

    public Bitmap createImage() {
        // The start position is reset so every image begins its digits from the left edge.
        charX = 0;
        charY = 0;
        Bitmap image = Bitmap.createBitmap(IMAGE_WIDTH, IMAGE_HEIGHT, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(image);
        // The code is stored before drawing, so getCode matches the digits drawn.
        code = generateCode();
        canvas.drawColor(Color.rgb(BACKGROUND_GRAY, BACKGROUND_GRAY, BACKGROUND_GRAY));
        Paint paint = new Paint();

        paint.setTextSize(TEXT_SIZE);
        for (int i = 0; i < code.length(); i++) {
            drawChar(paint);
            // Moving before drawing keeps the first digit at least 20 pixels from x 0.
            advancePosition();
            canvas.drawText("" + code.charAt(i), charX, charY, paint);
        }
        for (int i = 0; i < LINE_COUNT; i++) {
            drawNoiseLine(canvas, paint);
        }
        canvas.save();
        canvas.restore();
        return image;
    }

    public String generateCode() {
        codeBuilder.delete(0, codeBuilder.length());
        for (int i = 0; i < CODE_LENGTH; i++) {
            codeBuilder.append(DIGITS[random.nextInt(DIGITS.length)]);
        }
        return codeBuilder.toString();
    }

    public String getCode() {
        return code;
    }

    private void drawNoiseLine(Canvas canvas, Paint paint) {
        int color = randomColor();
        int x1 = random.nextInt(IMAGE_WIDTH);
        int y1 = random.nextInt(IMAGE_HEIGHT);
        int x2 = random.nextInt(IMAGE_WIDTH);
        int y2 = random.nextInt(IMAGE_HEIGHT);
        paint.setStrokeWidth(1);
        paint.setColor(color);
        canvas.drawLine(x1, y1, x2, y2, paint);
    }

    private void drawChar(Paint paint) {
        paint.setColor(randomColor());
        paint.setFakeBoldText(random.nextBoolean());
        // nextInt(11)/10 yields 0.0 to 1.0 in steps of 0.1, and a random sign then tilts the digit
        // either way.
        float skewX = random.nextInt(11) / 10f;
        skewX = random.nextBoolean() ? skewX : -skewX;
        paint.setTextSkewX(skewX);
    }
}
