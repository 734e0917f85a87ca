/*
 * Loads the native iccardemvPlus library when the class loads and exposes its card operations as
 * native methods returning int codes.
 */
package android.pt;

public class CiccardEMV {

    static {
        try {
            System.loadLibrary("iccardemvPlus");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public native int open();

    public native int close();

    public native int seek();

    public native int activate();

    public native int exeAPDU(byte[] in_dat, int in_dat_len, byte[] out_dat);

    public native int move();

}
