// Stands in for the AI model behind the maker's drawing and tool endpoints: plain java.awt pictures
// drawn from the request (colour and words of the prompt, chosen size, uploaded picture and mask).
package com.draravex.huaka.server;

import java.awt.*;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import javax.imageio.ImageIO;

final class Art {
    static final String[] CN = {"红", "蓝", "绿", "黄", "紫", "粉", "橙", "黑", "白", "灰"};
    static final String[] EN = {"red", "blue", "green", "yellow", "purple", "pink", "orange", "black", "white", "gray"};
    static final int[] CV = {0xd03030, 0x3060d0, 0x30a050, 0xe0c030, 0x8040c0, 0xf090b0, 0xf08030, 0x202020, 0xf0f0f0, 0x808080};
    private static Font font;

    static {
        System.setProperty("java.awt.headless", "true");
    }

    /** The first colour word of the text, else a hue seeded by the text. */
    static Color colour(String text) {
        String t = text.toLowerCase();
        for (int i = 0; i < CN.length; i++) if (t.contains(CN[i]) || t.contains(EN[i])) return new Color(CV[i]);
        return Color.getHSBColor((text.hashCode() & 0xffff) / 65536f, .55f, .85f);
    }

    static BufferedImage paint(int w, int h, Color c, String text) {
        BufferedImage b = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = b.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        g.setPaint(new GradientPaint(0, 0, c.brighter(), w, h, c.darker()));
        g.fillRect(0, 0, w, h);
        Random r = new Random(text.hashCode());
        for (int i = 0; i < 7; i++) {
            g.setColor(new Color(255, 255, 255, 40 + r.nextInt(70)));
            int d = w / 8 + r.nextInt(w / 3);
            g.fillOval(r.nextInt(w) - d / 2, r.nextInt(h) - d / 2, d, d);
        }
        label(g, w, h, text);
        return b;
    }

    /** A copy of the picture blended with the colour (only inside the mask's light pixels when a mask is given). */
    static BufferedImage edit(BufferedImage s, BufferedImage mask, Color c, float k, String text) {
        int w = s.getWidth(), h = s.getHeight();
        BufferedImage b = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = b.createGraphics();
        g.drawImage(s, 0, 0, null);
        for (int y = 0; y < h; y++)
            for (int x = 0; x < w; x++) {
                float f = k;
                if (mask != null) {
                    int m = mask.getRGB(x * mask.getWidth() / w, y * mask.getHeight() / h);
                    f = (m >>> 24) >= 128 && lum(m) > 128 ? .85f : 0;
                }
                if (f > 0) {
                    int p = b.getRGB(x, y);
                    b.setRGB(x, y, mix(p >> 16, c.getRed(), f) << 16 | mix(p >> 8, c.getGreen(), f) << 8 | mix(p, c.getBlue(), f));
                }
            }
        label(g, w, h, text);
        return b;
    }

    /** Chinese and English words from the picture's size, most common colour and brightness. */
    static String[] describe(BufferedImage b) {
        int w = b.getWidth(), h = b.getHeight(), step = Math.max(1, Math.max(w, h) / 100), n = 0;
        int[] count = new int[CV.length];
        long l = 0;
        for (int y = 0; y < h; y += step)
            for (int x = 0; x < w; x += step, n++) {
                int p = b.getRGB(x, y), best = 0;
                l += lum(p);
                for (int i = 1; i < CV.length; i++) if (dist(p, CV[i]) < dist(p, CV[best])) best = i;
                count[best]++;
            }
        int top = 0;
        for (int i = 1; i < count.length; i++) if (count[i] > count[top]) top = i;
        int shape = w > h * 11 / 10 ? 0 : h > w * 11 / 10 ? 1 : 2, light = l / n > 170 ? 0 : l / n > 85 ? 1 : 2;
        return new String[]{
            "一张" + new String[]{"横幅", "竖幅", "方形"}[shape] + "构图的画面，" + w + "x" + h + "像素，主色调为" + CN[top] + "色，光线" + new String[]{"明亮", "柔和", "昏暗"}[light],
            "a " + new String[]{"landscape", "portrait", "square"}[shape] + " picture, " + w + "x" + h + " pixels, mostly " + EN[top] + ", " + new String[]{"bright", "soft", "dim"}[light] + " light"};
    }

    /** Decodes an upload, shrunk to at most 1024 pixels on its long side; null if it is no picture. */
    static BufferedImage read(byte[] bytes) throws IOException {
        BufferedImage b = ImageIO.read(new ByteArrayInputStream(bytes));
        if (b == null) return null;
        int w = b.getWidth(), h = b.getHeight(), m = Math.max(w, h);
        if (m <= 1024) return b;
        BufferedImage s = new BufferedImage(Math.max(1, w * 1024 / m), Math.max(1, h * 1024 / m), BufferedImage.TYPE_INT_ARGB);
        s.createGraphics().drawImage(b, 0, 0, s.getWidth(), s.getHeight(), null);
        return s;
    }

    static byte[] png(BufferedImage b) throws IOException {
        ByteArrayOutputStream o = new ByteArrayOutputStream();
        ImageIO.write(b, "png", o);
        return o.toByteArray();
    }

    private static void label(Graphics2D g, int w, int h, String text) {
        if (text.isEmpty()) return;
        g.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
        g.setFont(font().deriveFont(Font.BOLD, Math.max(12f, w / 16f)));
        FontMetrics fm = g.getFontMetrics();
        int pad = w / 20, lh = fm.getHeight();
        List<String> lines = new ArrayList<>();
        String line = "";
        for (char ch : text.toCharArray()) {
            if (!line.isEmpty() && fm.stringWidth(line + ch) > w - 2 * pad) {
                lines.add(line);
                line = "";
            }
            line += ch;
        }
        lines.add(line);
        int y = h - pad - (Math.min(lines.size(), 4) - 1) * lh;
        for (String s : lines.subList(0, Math.min(lines.size(), 4))) {
            g.setColor(new Color(0, 0, 0, 140));
            g.drawString(s, pad + 2, y + 2);
            g.setColor(Color.WHITE);
            g.drawString(s, pad, y);
            y += lh;
        }
        g.dispose();
    }

    private static synchronized Font font() {
        if (font == null) {
            font = new Font(Font.SANS_SERIF, Font.BOLD, 12);
            for (Font f : GraphicsEnvironment.getLocalGraphicsEnvironment().getAllFonts())
                if (f.canDisplay('画')) {
                    font = f;
                    break;
                }
        }
        return font;
    }

    private static int mix(int a, int b, float f) {
        return Math.round((a & 255) * (1 - f) + b * f);
    }

    private static int lum(int p) {
        return ((p >> 16 & 255) * 3 + (p >> 8 & 255) * 6 + (p & 255)) / 10;
    }

    private static int dist(int p, int q) {
        int r = (p >> 16 & 255) - (q >> 16 & 255), g = (p >> 8 & 255) - (q >> 8 & 255), b = (p & 255) - (q & 255);
        return r * r + g * g + b * b;
    }
}
