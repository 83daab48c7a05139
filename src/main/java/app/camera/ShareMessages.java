/*
 * Builds the share text once, at class load: an invitation that quotes the app name from
 * resources, ending at a store id parameter with no value.
 */
package app.camera;

import com.beldenia.beautycamera.AppContext;
import com.beldenia.beautycamera.R;

import app.util.StringHelper;

public class ShareMessages {

    public static final String shareText = StringHelper.newBuilder("Here's an app for you... \"")
            .append(AppContext.appContext.getString(R.string.app_name))
            .append("\", can help you take pictures, set various filters for photos and add stickers.\n")
            .append("https://play.google.com/store/apps/details?id=")
            .toString();
}
