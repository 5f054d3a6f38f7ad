// Stand-in backend (not the real one): the tutorial stories (contact/ContactConfig) and their images.
package stubs.backend;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

/**
 * GET v2/story/list → the stories in the server's state ({@link BackendServer#setStories}), as
 * app/story/StoryDto. An image given as a path under /api/ is sent as a full URL on the host the
 * request came to. GET v2/story/image?color=RRGGBB → a small PNG of that one colour.
 */
final class StoryRoutes {
    static final String IMAGE_PATH = "v2/story/image";
    static final int IMAGE_SIZE = 64;
    private static final Pattern HEX_COLOR = Pattern.compile("[0-9A-Fa-f]{6}");

    private StoryRoutes() {
    }

    static void install(BackendServer server) {
        Store store = server.store;
        server.route("GET", "v2/story/list", ex -> list(store, ex));
        server.route("GET", IMAGE_PATH, StoryRoutes::image);
    }

    /** The stories a new server starts with; their images are served by this server. */
    static List<BackendServer.Story> defaults() {
        List<BackendServer.Story> stories = new ArrayList<>();
        stories.add(new BackendServer.Story("1", imagePath("1E88E5"), "#E3F2FD", null, null,
                "Все банки в одном месте", "Подключите счета и следите за операциями"));
        stories.add(new BackendServer.Story("2", imagePath("43A047"), null, "#E8F5E9", "#C8E6C9",
                "Налоги вовремя", "Напомним о сроках и подготовим платёж"));
        stories.add(new BackendServer.Story("3", imagePath("FB8C00"), "#FFF3E0", null, null,
                "Счета клиентам", "Выставляйте счета за пару минут"));
        return stories;
    }

    /** The path (under /api/) of the image endpoint for one colour, e.g. {@code v2/story/image?color=1E88E5}. */
    static String imagePath(String rrggbb) {
        return IMAGE_PATH + "?color=" + rrggbb;
    }

    private static Object list(Store store, Exchange ex) {
        String host = ex.header("Host");
        List<Dto.StoryDto> out = new ArrayList<>();
        for (BackendServer.Story s : store.stories) {
            String image = s.image();
            if (image != null && !image.contains("://") && host != null) {
                image = "http://" + host + BackendServer.PREFIX + image;
            }
            Dto.StoryGradientDto gradient = s.gradientColor1() == null && s.gradientColor2() == null
                    ? null : new Dto.StoryGradientDto(s.gradientColor1(), s.gradientColor2());
            out.add(new Dto.StoryDto(s.id(), image, new Dto.ImageBackgroundDto(s.color(), gradient), s.title(), s.subtitle()));
        }
        return out;
    }

    private static Object image(Exchange ex) {
        String color = ex.requireQuery("color");
        if (!HEX_COLOR.matcher(color).matches()) {
            throw ApiError.badRequest(ApiError.BAD_INPUT, "color must be RRGGBB hex, got '" + color + "'");
        }
        return new BackendServer.Binary("image/png", png(new Color(Integer.parseInt(color, 16))));
    }

    /** A square PNG filled with one colour. */
    static byte[] png(Color color) {
        BufferedImage img = new BufferedImage(IMAGE_SIZE, IMAGE_SIZE, BufferedImage.TYPE_INT_RGB);
        int rgb = color.getRGB();
        for (int y = 0; y < IMAGE_SIZE; y++) {
            for (int x = 0; x < IMAGE_SIZE; x++) {
                img.setRGB(x, y, rgb);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            if (!ImageIO.write(img, "png", out)) throw new IllegalStateException("no PNG writer");
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }
}
