package callbacks

/**
 * Маркерный интерфейс без членов.
 */
interface Marker
