package app.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Display labels: drawer items and the read time of a notification.
 */
public final class NotificationLabels {

    private NotificationLabels() {
    }

    /**
     * Capitalises each word of letters alone: "BK/2019/014 - JANE DOE" gives "BK/2019/014 - Jane Doe";
     * other words (codes, numbers, the dash) stay as given.
     */
    public static String format(String text) {
        StringBuilder label = new StringBuilder();
        for (String word : text.trim().split("\\s+")) {
            if (label.length() > 0) {
                label.append(' ');
            }
            if (!word.matches("\\p{L}+")) {
                label.append(word);
                continue;
            }
            label.append(word.substring(0, 1).toUpperCase(Locale.getDefault()))
                    .append(word.substring(1).toLowerCase(Locale.getDefault()));
        }
        return label.toString();
    }

    /**
     * readAt is epoch milliseconds as text; text that is not a number gives just "Read".
     */
    public static String toLabel(String readAt) {
        try {
            Date date = new Date(Long.parseLong(readAt));
            return "Read " + new SimpleDateFormat("MMM d, HH:mm", Locale.getDefault()).format(date);
        } catch (NumberFormatException e) {
            return "Read";
        }
    }
}
