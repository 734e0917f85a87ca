/* Stand-in for the terminal's card reader driver, a device: one reader, a loopback card
 * always inserted that answers each command with itself and 90 00. */
#include <jni.h>
#define NATIVE(name) JNIEXPORT jint JNICALL Java_android_pt_CiccardEMV_##name

static int opened, powered;

NATIVE(open)(JNIEnv *env, jobject obj) { if (opened) return -2; opened = 1; return 0; }

NATIVE(close)(JNIEnv *env, jobject obj) { opened = powered = 0; return 0; }

NATIVE(seek)(JNIEnv *env, jobject obj) { return opened ? 0 : -1; }

NATIVE(activate)(JNIEnv *env, jobject obj) { if (!opened) return -1; powered = 1; return 0; }

NATIVE(exeAPDU)(JNIEnv *env, jobject obj, jbyteArray in_dat, jint in_dat_len, jbyteArray out_dat)
{
    jbyte answer[in_dat_len + 2];

    if (!powered)
        return -1;
    (*env)->GetByteArrayRegion(env, in_dat, 0, in_dat_len, answer);
    answer[in_dat_len] = 0x90;
    answer[in_dat_len + 1] = 0x00;
    (*env)->SetByteArrayRegion(env, out_dat, 0, in_dat_len + 2, answer);
    return in_dat_len + 2;
}

NATIVE(move)(JNIEnv *env, jobject obj) { powered = 0; return 0; }
