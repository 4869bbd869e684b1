// Stand-in for the B4A runtime's ImageViewWrapper, written for this project: an ImageView whose
// bitmap fills the view (Gravity.FILL) unless another gravity is set.
package anywheresoftware.b4a.objects;

import android.graphics.Bitmap;
import android.widget.ImageView;

import anywheresoftware.b4a.BA;

public class ImageViewWrapper extends ViewWrapper<ImageView> {
    @Override
    protected void innerInitialize(BA ba, String eventName, boolean keepOldObject) {
        if (!keepOldObject) {
            ImageView iv = new ImageView(ba.context);
            iv.setScaleType(ImageView.ScaleType.FIT_XY);
            setObject(iv);
        }
        super.innerInitialize(ba, eventName, true);
    }

    public void setBitmap(Bitmap bitmap) {
        getObject().setImageBitmap(bitmap);
    }

    public void setGravity(int gravity) {
        ImageView.ScaleType t;
        if (gravity == android.view.Gravity.FILL)
            t = ImageView.ScaleType.FIT_XY;
        else if (gravity == android.view.Gravity.CENTER)
            t = ImageView.ScaleType.CENTER;
        else
            t = ImageView.ScaleType.FIT_START;
        getObject().setScaleType(t);
    }
}
