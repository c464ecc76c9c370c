package adload;

/**
 * The queue of a slot's load requests; its listener hears a failed request.
 */
public class AdLoadQueue extends AdLoadRequest {
}
