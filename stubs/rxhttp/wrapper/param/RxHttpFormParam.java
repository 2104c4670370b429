// Stands in for RxHttp's generated RxHttpFormParam: a form POST, sent as multipart once files are added.
package rxhttp.wrapper.param;

import java.io.File;
import java.util.List;

import rxhttp.wrapper.entity.UpFile;

public class RxHttpFormParam extends RxHttp<RxHttpFormParam> {
    RxHttpFormParam(Param param) {
        super(param);
    }

    public RxHttpFormParam addFile(String key, File file) {
        return addFile(new UpFile(key, file));
    }

    public RxHttpFormParam addFile(String key, String path) {
        return addFile(new UpFile(key, new File(path)));
    }

    public RxHttpFormParam addFile(UpFile upFile) {
        param.files.add(upFile);
        return this;
    }

    public RxHttpFormParam addFile(List<? extends UpFile> upFiles) {
        param.files.addAll(upFiles);
        return this;
    }
}
