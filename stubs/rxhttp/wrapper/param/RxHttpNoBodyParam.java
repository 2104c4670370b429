// Stands in for RxHttp's generated RxHttpNoBodyParam: a GET whose params go into the query string.
package rxhttp.wrapper.param;

public class RxHttpNoBodyParam extends RxHttp<RxHttpNoBodyParam> {
    RxHttpNoBodyParam(Param param) {
        super(param);
    }
}
