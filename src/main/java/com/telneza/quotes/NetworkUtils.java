/*
 * Static helpers shared by the screens: isNetworkAvailable asks the ConnectivityManager for the
 * active network, and a process-wide static int remembers the last picked category position.
 */
package com.telneza.quotes;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkUtils {
    /**
     * Position of the quote category picked last
     */
    private static int selectedOption = 0;

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
        // A null active network counts as no network, so it returns false rather than throwing.
        return activeNetwork != null && activeNetwork.isConnected();
    }

    public static void setSelectedOption(int position) {
        selectedOption = position;
    }

    public static int getSelectedOption() {
        return selectedOption;
    }
}
