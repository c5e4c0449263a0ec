/*
 * Each name, lower-cased, gives the backend path: name and email.
 */
package ie.welvitec.welvitec_android.fragment.profile;

/**
 * The account properties that the profile screen edits inline.
 */
public enum UserPropertyEnum {
    Name,
    Email
}
