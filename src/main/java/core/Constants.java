/*
 * Source codes for handleData; only bad SERVER_DATA starts the backup step.
 */
package core;

/**
 * Where a config came from.
 */
public final class Constants {

    public static final int SERVER_DATA = 0;
    public static final int BACKUP_DATA = 1;

    private Constants() {
    }
}
