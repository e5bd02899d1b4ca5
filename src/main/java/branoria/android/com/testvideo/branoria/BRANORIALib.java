/*
 * Singleton bridge to the native library loaded from DevConSocket-jni. Callers first get a handle
 * from GetDevConSocket and then pass that handle to every other native method. onProgressCallBack
 * routes a message for a handle to the Callback registered for that handle. Callbacks are stored
 * in a concurrent map, so they can be registered and looked up from different threads.
 */
package branoria.android.com.testvideo.branoria;

import android.view.Surface;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class BRANORIALib {

    public static BRANORIALib getInstance(){
        // The holder class is initialized on the first call, and the JVM's class initialization
        // makes the single instance creation thread-safe.
        return SdkHodler.instance;
    }

    private static class SdkHodler {
        static BRANORIALib instance = new BRANORIALib();
    }

    private  BRANORIALib(){

    }
    // 视频解码跟显示
    public native void resetSize(int width, int height, long BRANORIA_handle);
    public native void RenderFrame(long BRANORIA_handle);
    public native int  SetPlayView(long BRANORIA_handle, Surface Surface);
    public native int StartServer(long BRANORIA_handle);
    public native int StopServer(long BRANORIA_handle);
    public native int DeleteDevConSocket(long BRANORIA_handle);
    public native long GetDevConSocket();
    public native int SetServerParam(long BRANORIA_handle, String url);
    public native int SetDeviceParam(long BRANORIA_handle, long devId, long devChId);
    public native int SetPtzCmd(long BRANORIA_handle, int action, int command, int param, int reserve);// 云台控制命令
    public interface Callback{
        void onRecvMessage(int type, int arg);
    }
    /**
     * Keys are the handle's decimal string; for example, handle 12345 is stored under "12345".
     */
    public final static Map<String, Callback> map = new ConcurrentHashMap<>();
    static {
        // Runs when the class is initialized, so the library is loaded before any native method
        // can be reached.
        System.loadLibrary("DevConSocket-jni");
    }

    private int onProgressCallBack(long handle, int applicationType, int message){
        Callback callback = map.get(String.valueOf(handle));
        if(callback != null){
            callback.onRecvMessage(applicationType, message);
        }
        // Always returns 0, whether or not a callback was registered.
        return 0;
    }
    public static void removeCallback(long handle){
        if(handle!=0)
            map.remove(String.valueOf(handle));
    }
    public static void setCallback(long handle, Callback callback){
        // Removes the entry first, so passing a null callback simply unregisters the handle.
        map.remove(String.valueOf(handle));
        if(handle != 0 && callback != null)
            map.put(String.valueOf(handle), callback);
    }
}
