// Stands in for RxHttp's BaseRxHttp: executes a request and turns the response into an Observable.
package rxhttp;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import okhttp3.Response;
import okhttp3.ResponseBody;
import rxhttp.wrapper.entity.Progress;
import rxhttp.wrapper.parse.AbstractParser;
import rxhttp.wrapper.parse.Parser;

public abstract class BaseRxHttp {

    protected abstract Response execute() throws Exception;

    private Response successfulResponse() throws Exception {
        Response response = execute();
        if (!response.isSuccessful()) {
            response.close();
            // A response that is not successful ends here as a plain IOException with code,
            // message and URL, while RxHttp itself throws its own HttpStatusCodeException, so a
            // check for that type finds nothing in this stub.
            throw new IOException("HTTP " + response.code() + " " + response.message() + " " + response.request().url());
        }
        return response;
    }

    public <T> Observable<T> asParser(final Parser<T> parser) {
        return Observable.fromCallable(() -> {
            try (Response response = successfulResponse()) {
                return parser.onParse(response);
            }
        }).subscribeOn(Schedulers.io());
    }

    public <T> Observable<T> asObject(Class<T> type) {
        return asParser(new AbstractParser<T>(type) {
            @Override
            public T onParse(Response response) throws IOException {
                return convert(response, mType);
            }
        });
    }

    public Observable<Bitmap> asBitmap() {
        return asParser(response -> BitmapFactory.decodeStream(response.body().byteStream()));
    }

    public Observable<byte[]> asByte() {
        return asParser(response -> response.body().bytes());
    }

    public Observable<String> asDownload(String destPath) {
        return asDownload(destPath, null, null);
    }

    public Observable<String> asDownload(String destPath, Consumer<Progress> progressConsumer) {
        return asDownload(destPath, progressConsumer, null);
    }

    public Observable<String> asDownload(final String destPath, final Consumer<Progress> progressConsumer, Scheduler observeOnScheduler) {
        Observable<Object> observable = Observable.create(emitter -> {
            try (Response response = successfulResponse()) {
                ResponseBody body = response.body();
                long totalSize = body.contentLength(), currentSize = 0;
                int lastProgress = -1;
                byte[] buffer = new byte[8192];
                try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(destPath)) {
                    for (int count; (count = in.read(buffer)) != -1; ) {
                        out.write(buffer, 0, count);
                        currentSize += count;
                        int progress = totalSize > 0 ? (int) (currentSize * 100 / totalSize) : 0;
                        if (progressConsumer != null && progress != lastProgress) {
                            lastProgress = progress;
                            emitter.onNext(new Progress(progress, currentSize, totalSize));
                        }
                    }
                }
            }
            emitter.onNext(destPath);
            emitter.onComplete();
        }).subscribeOn(Schedulers.io());
        if (observeOnScheduler != null)
            observable = observable.observeOn(observeOnScheduler);
        return observable.doOnNext(item -> {
            if (item instanceof Progress) progressConsumer.accept((Progress) item);
        }).ofType(String.class);
    }
}
