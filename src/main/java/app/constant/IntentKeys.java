/*
 * Shared string keys and integer codes, grouped into nested constant holders for input options,
 * camera parameters, extras, ad slots and gallery actions, plus three annotations with no members.
 */
package app.constant;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class IntentKeys {

    public static class InputKeys {
        public static final String inputFunctionKey = "KEY_INPUT_FUNCTION";

        /**
         * Some codes share values: inputCodeNone and inputCodeDefault are both 0, and
         * inputCodeSingle, inputCodeAlt and inputCodeOneAlt are all 1. A value alone therefore
         * does not show which constant was meant.
         */
        public static final int inputCodeNone = 0;
        public static final int inputCodeSingle = 1;
        public static final int inputCodeMulti = 2;

        public static final int inputCodeDefault = 0;
        public static final int inputCodeAlt = 1;

        public static final int inputCodeThree = 3;
        public static final int inputCodeFour = 4;
        public static final int inputCodeTen = 10;
        public static final int inputCodeHundred = 100;
        /**
         * These are derived from inputCodeHundred and resolve to 101 through 105 and 200 (100 *
         * 2), so changing inputCodeHundred shifts all six.
         */
        public static final int inputCodeHundredOne = inputCodeHundred + 1;
        public static final int inputCodeHundredTwo = inputCodeHundred + 2;
        public static final int inputCodeHundredThree = inputCodeHundred + 3;
        public static final int inputCodeHundredFour = inputCodeHundred + 4;
        public static final int inputCodeHundredFive = inputCodeHundred + 5;
        public static final int inputCodeTwoHundred = inputCodeHundred * 2;

        public static final int inputCodeOneAlt = 1;
        public static final int inputCodeTwoAlt = 2;

        public static final String userChoiceImportKey = "KEY_USER_CHOICE_IMPORT";
        public static final String startGalleryCmdKey = "KEY_START_GALLEY_CMD";

    }

    public static class CameraKeys {
        public static final String inputFilePathKey = "KEY_INPUT_FILE_PATH";
        public static final String inputCameraQualityKey = "KEY_INPUT_CAMERA_QUALITY";
        public static final String inputCameraDurationKey = "KEY_INPUT_CAMERA_DURATION";
        public static final String inputCameraBytesKey = "KEY_INPUT_CAMERA_BYTES";
    }

    public static class ExtraKeys {
        /**
         * Both version tags begin with the same '.' character used here as pathSeparator.
         */
        public static final char pathSeparator = '.';
        public static final String requestCodeKey = "KEY_INPUT_REQUEST_CODE";
        public static final String widgetKey = "KEY_INPUT_WIDGET";
        public static final String versionTag11 = ".11";
        public static final String versionTag22 = ".22";

        public static final String checkedListKey = "KEY_INPUT_CHECKED_LIST";
        public static final String editorItemsKey = "KEY_EIDTOR_ITEMS";

        public static final int maxItemCount = 32;
        public static final String extraAlbumDirKey = "EXTRA_KEY_ALBUM_DIR";
        public static final String extraReturnAlbumFiles = "EXTRA_RETURN_ALBUMFILES";
    }

    public static class AdKeys {
        public static final String importVideoPhotoAd = "IMPORT_VIDEO_PHOTO_AD";

        public static final String openAlbumAd = "OPEN_ALBUM_AD";

        public static final String openGuestAppAd = "OPEN_GUEST_APP_AD_NEW";

    }

    public static class GalleryAction {
        public static final String openAlbumAction = "gallery_open_album";
        public static final String importMediaAction = "gallery_import_media";
    }

    /**
     * SOURCE retention keeps these annotations out of class files, so they serve only as markers
     * in source code.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface ActionType {
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface ItemType {
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface ModeType {
    }
}
