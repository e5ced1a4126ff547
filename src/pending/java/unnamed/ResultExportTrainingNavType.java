package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import com.jalrilia.trainingLog.ResultExportTrainingNav;

public final class ResultExportTrainingNavType extends NavTypeBase {
    public final StringParcelableDecoder parser;

    public ResultExportTrainingNavType(StringParcelableDecoder stringParcelableDecoder) {
        super(true);
        this.parser = stringParcelableDecoder;
    }

    @Override
    public final Object get(Bundle bundle, String key) {
        bundle.getClass();
        key.getClass();
        return (ResultExportTrainingNav) bundle.getParcelable(key);
    }

    @Override
    public final Object parseValue(String value) {
        if (value.equals("\u0002null\u0003")) {
            return null;
        }
        Parcelable parcelable = this.parser.decode(value);
        parcelable.getClass();
        return (ResultExportTrainingNav) parcelable;
    }

    @Override
    public final void put(Bundle bundle, String key, Object value) {
        ResultExportTrainingNav resultExportTrainingNav = (ResultExportTrainingNav) value;
        key.getClass();
        bundle.putParcelable(key, resultExportTrainingNav);
    }
}
