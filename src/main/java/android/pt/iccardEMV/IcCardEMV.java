/*
 * Wraps the native card binding behind a use flag: each of seek, activate, exeAPDU and move
 * returns -1 before a successful open and otherwise passes the native result through unchanged.
 */
package android.pt.iccardEMV;

import android.pt.CiccardEMV;

public class IcCardEMV {

    CiccardEMV cicCardEMV = null;
    /**
     * Set only by a successful open and cleared by close.
     */
    boolean use = false;


    public static String getVersion() {
        return "V1.0";
    }

    /*
     * 初始化
     * return
     *        -1		失败
     *
     */
    public int open() {
        cicCardEMV = new CiccardEMV();
        int ret = cicCardEMV.open();
        // Any negative native result becomes -1 and leaves use false, so the gated calls stay
        // refused.
        if (ret < 0)
            return -1;
        use = true;
        return ret;
    }

    /*
     * 关闭
     * return
     *        0		成功
     */
    public int close() {
        // Closing twice or before open returns 0, and the native close result is ignored.
        if (use == false)
            return 0;
        cicCardEMV.close();
        use = false;
        cicCardEMV = null;
        return 0;
    }

    /*
     * 寻卡
     * return
     *        -1		未打开
     */
    public int seek() {
        if (use == false)
            return -1;
        int ret = cicCardEMV.seek();
        return ret;
    }

    /*
     * 上电
     * return
     *        -1		未打开
     */
    public int activate() {
        if (use == false)
            return -1;
        int ret = cicCardEMV.activate();
        return ret;
    }

    /*
     * 执行 APDU 指令
     * return
     *        -1		未打开
     */
    public int exeAPDU(byte[] in_dat, int in_dat_len, byte[] out_dat) {
        if (use == false)
            return -1;
        int ret = cicCardEMV.exeAPDU(in_dat, in_dat_len, out_dat);
        return ret;
    }

    /*
     * 下电
     * return
     *        -1		未打开
     */
    public int move() {
        if (use == false)
            return -1;
        int ret = cicCardEMV.move();
        return ret;

    }

}
