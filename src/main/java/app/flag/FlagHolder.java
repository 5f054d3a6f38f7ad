/*
 * Holds an int flag, starting at 3, that counts as ready only when it equals 1.
 */
package app.flag;

public class FlagHolder {
    public int flag = 3;

    public boolean isReady() {
        return flag == 1;
    }
}
