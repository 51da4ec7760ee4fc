package signature;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import util.HashUtil;

public class SignatureHelper {

    /**
     * Extract signature of package, and get md5 hex of signature,
     * return empty string "" if no signature or exception occur
     *
     * @param packageManager packageManager
     * @param packageName    packageName
     * @return md5 hex of signature or empty (str.length == 0)
     */
    public static String getSignatureHash(PackageManager packageManager, String packageName) {
        try {
            PackageInfo packageInfo = packageManager.getPackageInfo(
                    packageName,
                    PackageManager.GET_SIGNATURES);
            Signature[] signatures = packageInfo.signatures;
            if (signatures == null || signatures.length == 0) {
                return "";
            }

            byte[] signatureBuffer = signatures[0].toByteArray();
            return HashUtil.md5HexBytes(signatureBuffer);
        } catch (Throwable ignore) {}

        return "";
    }
}
