package i4;

/**
 * The helpers under the name the dispatchers log with.
 */
public class rs extends util.AdUtils {

    public static String j(Object o) {
        return tag(o);
    }
}
