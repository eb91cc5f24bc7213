/* Stand-in for material-dialogs 0.9.6.0 (its support-library 27 resources clash with androidx here). */
package com.afollestad.materialdialogs;

public enum DialogAction {
    POSITIVE,
    NEUTRAL,
    NEGATIVE
}
