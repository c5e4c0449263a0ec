/*
 * Checks a user name against a minimum length.
 */
package ie.welvitec.welvitec_android.util;

public class MiscUtils {

    private static final int MIN_USER_NAME_LENGTH = 2;

    /**
     * A name counts once it has at least two characters besides leading and trailing spaces.
     */
    public static boolean isUserNameLongEnough(CharSequence name) {
        // null gives false; " a " trims to one character and fails, "Al" passes.
        return name != null && name.toString().trim().length() >= MIN_USER_NAME_LENGTH;
    }
}
