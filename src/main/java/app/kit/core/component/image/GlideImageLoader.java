package app.kit.core.component.image;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.c_2;
import com.bumptech.glide.k_2;
import com.bumptech.glide.o;

public class GlideImageLoader implements b.j.a.a.a_2 {

    @Override
    public void a(Context context, int resize, Drawable placeholder, ImageView imageView, Uri uri) {
        o request = (o) c_2.c(context)
                .c()
                .a(uri)
                .c(placeholder);
        request = (o) request.a(resize, resize);
        request = (o) request.b();
        request.a(imageView);
    }

    @Override
    public void b(Context context, int resize, Drawable placeholder, ImageView imageView, Uri uri) {
        o request = (o) c_2.c(context)
                .c()
                .a(uri)
                .c(placeholder);
        request = (o) request.a(resize, resize);
        request = (o) request.b();
        request.a(imageView);
    }

    @Override
    public void a(Context context, int maxWidth, int maxHeight, ImageView imageView, Uri uri) {
        o request = (o) c_2.c(context)
                .a(uri)
                .a(maxWidth, maxHeight);
        request = (o) request.a(k_2.HIGH);
        request = (o) request.h();
        request.a(imageView);
    }

    @Override
    public void b(Context context, int maxWidth, int maxHeight, ImageView imageView, Uri uri) {
        o request = (o) c_2.c(context)
                .f()
                .a(uri)
                .a(maxWidth, maxHeight);
        request = (o) request.a(k_2.HIGH);
        request = (o) request.h();
        request.a(imageView);
    }

    @Override
    public boolean a() {
        return true;
    }
}
