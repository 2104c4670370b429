/*
 * Loads urls into image views with Glide, binding each request to the view. Each method picks a
 * crop or fit and, where given, one drawable that serves as both the placeholder and the error
 * image. imageToBase64 reads a whole file into memory and encodes it as a single Base64 line.
 */
package com.elvatra.mvpframework.utils.Image;

import android.util.Base64;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Glide image loading for the app (X.image()) and Base64 encoding of picture files for upload.
 */
public class XImageUtils {

    public void loadCenterImage(ImageView imageView, String url) {
        Glide.with(imageView).load(url).centerCrop().into(imageView);
    }

    public void loadCenterImage(ImageView imageView, String url, int placeholder) {
        Glide.with(imageView).load(url).placeholder(placeholder).error(placeholder).centerCrop().into(imageView);
    }

    public void loadCircleImage(ImageView imageView, String url, int placeholder) {
        Glide.with(imageView).load(url).placeholder(placeholder).error(placeholder).circleCrop().into(imageView);
    }

    public void loadFitImage(ImageView imageView, String url) {
        Glide.with(imageView).load(url).fitCenter().into(imageView);
    }

    public void loadRoundImage(ImageView imageView, String url, int placeholder, int radius) {
        // CenterCrop runs before RoundedCorners, so the corners are cut on the cropped picture.
        Glide.with(imageView).load(url).placeholder(placeholder).error(placeholder)
                .transform(new CenterCrop(), new RoundedCorners(radius)).into(imageView);
    }

    /** The file's bytes as Base64 without line breaks, or null when it cannot be read. */
    public static String imageToBase64(String filePath) {
        File file = new File(filePath);
        // The buffer is sized from the file length. A missing file gives length 0 here, and the
        // stream open below then throws, so the method returns null.
        byte[] data = new byte[(int) file.length()];
        try (InputStream in = new FileInputStream(file)) {
            int read = 0;
            // read may deliver fewer bytes than requested, so the loop continues until the buffer
            // is full or the stream ends.
            for (int n; read < data.length && (n = in.read(data, read, data.length - read)) > 0; ) {
                read += n;
            }
            // Only the bytes actually read are encoded, and NO_WRAP keeps the output on one line.
            return Base64.encodeToString(data, 0, read, Base64.NO_WRAP);
        } catch (IOException e) {
            return null;
        }
    }
}
