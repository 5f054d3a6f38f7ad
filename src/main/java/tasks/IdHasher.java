package tasks;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.concurrent.ExecutionException;

/**
 * Waits for an id that a task delivers and gives its SHA-256 digest in hex, so that the id itself
 * never leaves the device.
 */
public final class IdHasher {

    private IdHasher() {
    }

    public static String hash(Task<String> id) throws ExecutionException, InterruptedException {
        try {
            StringBuilder hex = new StringBuilder();
            // Tasks.await blocks and may not be called on the main thread. The digest is 32 bytes,
            // giving 64 hex characters.
            for (byte b : MessageDigest.getInstance("SHA-256").digest(Tasks.await(id).getBytes(StandardCharsets.UTF_8))) {
                // %02x keeps leading zeros, so 0x0a gives "0a", not "a".
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must supply SHA-256. Wrapping keeps the declared exceptions to
            // those of Tasks.await.
            throw new ExecutionException(e);
        }
    }
}
