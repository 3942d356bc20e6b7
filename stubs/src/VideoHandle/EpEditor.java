// Stand-in for the EpEditor library: runs the command with the machine's ffmpeg on a background
// thread and reports success or failure by its exit code.
package VideoHandle;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class EpEditor {

    public static void execCmd(String[] cmd, long duration, final OnEditorListener listener) {
        final List<String> args = new ArrayList<>();
        for (String arg : cmd) {
            args.add(args.isEmpty() ? arg.trim() : arg);
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                int code;
                try {
                    Process process = new ProcessBuilder(args).redirectErrorStream(true).start();
                    InputStream in = process.getInputStream();
                    byte[] buffer = new byte[8192];
                    while (in.read(buffer) != -1) {
                    }
                    code = process.waitFor();
                } catch (Exception e) {
                    code = -1;
                }
                if (code == 0) {
                    listener.onProgress(1f);
                    listener.onSuccess();
                } else {
                    listener.onFailure();
                }
            }
        }).start();
    }
}
