// Part of the stand-in for the app's backend (which can't be had): the placeholder images its answers link to.
package stubs.backend;

import com.sun.net.httpserver.HttpExchange;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import javax.imageio.ImageIO;

/** GET /img/{key}.png: a plain placeholder, one solid shape in a colour worked out from the key (an item's id), so items tell apart. */
final class ImagesHandler {
    private ImagesHandler() {}

    static void serve(HttpExchange ex) throws IOException {
        String name = ex.getRequestURI().getPath().substring("/img/".length());
        if (!name.endsWith(".png")) {
            ex.sendResponseHeaders(404, -1);
            ex.close();
            return;
        }
        BufferedImage img = new BufferedImage(90, 120, BufferedImage.TYPE_INT_RGB);
        int rgb = colour(name.substring(0, name.length() - 4));
        for (int y = 0; y < img.getHeight(); y++) for (int x = 0; x < img.getWidth(); x++) img.setRGB(x, y, rgb);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        ex.getResponseHeaders().set("Content-Type", "image/png");
        ex.sendResponseHeaders(200, out.size());
        ex.getResponseBody().write(out.toByteArray());
        ex.close();
    }

    /** A mid-bright colour whose hue is spread from the key's hash (neighbouring ids such as s1 and s2 land far apart). */
    static int colour(String key) {
        return Color.HSBtoRGB((float) ((key.hashCode() & 0x7fffffff) * 0.618034 % 1), 0.6f, 0.8f);
    }
}
