package unnamed;

import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;

import com.jalrilia.common.ui.TrainingState;

public final class TrainingStateNavType extends NavTypeBase2 {
    public final StringParcelableDecoder serializer;

    public TrainingStateNavType(StringParcelableDecoder stringParcelableDecoder) {
        super(true);
        this.serializer = stringParcelableDecoder;
    }

    @Override
    public final Object getFromBundle(Bundle bundle, String str) {
        bundle.getClass();
        str.getClass();
        return (TrainingState) bundle.getParcelable(str);
    }

    @Override
    public final Object parseValue(String str) {
        if (str.equals("\u0002null\u0003")) {
            return null;
        }
        Parcelable parcelable = this.serializer.decode(str);
        parcelable.getClass();
        return (TrainingState) parcelable;
    }

    @Override
    public final void putToBundle(Bundle bundle, String str, Object obj) {
        TrainingState trainingState = (TrainingState) obj;
        str.getClass();
        bundle.putParcelable(str, trainingState);
    }

    public final String serializeValue(TrainingState trainingState) {
        if (trainingState == null) {
            return "%02null%03";
        }
        String encode = Uri.encode(this.serializer.encode(trainingState));
        encode.getClass();
        return encode;
    }
}
