package com.gb.englishalp;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.gb.englishalp.util.BitmapDecoder;

/**
 * Grid adapter showing one scaled bitmap per resource id; the length of the id array sets the item
 * count.
 */
public class ImageGridAdapter extends BaseAdapter {
    // This will hold an array of resource ID's provided, to tell the adapter
    // what images to display.
    private final int[] imageIds;
    // This is the context passed from the activity. We need this
    // to inflate the views.
    // We also use this as a convenience in the getView() function
    // since we need a context when retrieving an image.
    private Context context;

    public ImageGridAdapter(Context context, int[] imageIds) {
        this.context = context;
        this.imageIds = imageIds;
    }

    // Required implementation:
    // Gets the number of items in the adapter.
    public int getCount() {
        return imageIds.length;
    }

    // Required implementation:
    // Gets the object at a specified index.
    public Object getItem(int index) {
        // No item object is provided, so callers must look up data by position.
        return null;
    }

    // Required implementation:
    // Gets the id of an object at a specified index.
    public long getItemId(int index) {
        // Every item reports id 0, so ids cannot tell items apart; use the position instead.
        return 0;
    }

    // Required implementation:
    // Build a view for a given index. This is the meat of the
    // class.
    public View getView(int position, View convertView, ViewGroup parent) {
        // Recycled views skip inflation, but the image is decoded again on every call. Decoding
        // tries 150x150 first and retries at 100x100 if that returns null; if both fail, null is
        // set and the cell shows no image.
        if (convertView == null) {//if there is no view to recycle yet
            // get a new LayoutInflater from the context.
            LayoutInflater inflater = (LayoutInflater)
                    context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Translate the grid_single.xml layout into a view object.
            convertView = inflater.inflate(R.layout.grid_single, parent, false);
        }
        // get the imageview populated
        ImageView view = (ImageView) convertView.findViewById(R.id.grid_image);
        //scale the large images to display correctly on smaller portrait screen
        Bitmap bitmap = BitmapDecoder.decodeScaled(context.getResources(), imageIds[position], 150, 150);
        //if scaling doesn't work, try an even smaller value
        if(bitmap == null)
            bitmap = BitmapDecoder.decodeScaled(context.getResources(), imageIds[position], 100, 100);
        // Set the ImageView to the image resource.
        view.setImageBitmap(bitmap);
        // return the view we built or recycled
        return convertView;
    }
}
