/*
 * Turns one call on an annotated service interface into a configured RxHttp request by reflection.
 * The constructor captures the method's annotations, generic parameter types and arguments plus a
 * base URL; build() then picks the request kind from the method annotation and hands off to the
 * GET, form or JSON builder, each of which walks the parameters in order and applies the one
 * recognised annotation on each. Relative paths are joined to the base URL, and @Path or @Url
 * arguments replace the URL after all parameters are read.
 */
package com.elvatra.mvpframework.http;

import android.text.TextUtils;

import com.elvatra.mvpframework.http.ifs.BaseHOST;
import com.elvatra.mvpframework.http.ifs.Field;
import com.elvatra.mvpframework.http.ifs.FieldFile;
import com.elvatra.mvpframework.http.ifs.GET;
import com.elvatra.mvpframework.http.ifs.POST;
import com.elvatra.mvpframework.http.ifs.Path;
import com.elvatra.mvpframework.http.ifs.Query;
import com.elvatra.mvpframework.http.ifs.Url;
import com.elvatra.mvpframework.utils.XUriUtil;

import java.io.File;
import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.net.URLEncoder;
import java.util.List;
import java.util.Map;

import rxhttp.wrapper.entity.UpFile;
import rxhttp.wrapper.param.RxHttp;
import rxhttp.wrapper.param.RxHttpFormParam;
import rxhttp.wrapper.param.RxHttpNoBodyParam;

public class ServiceMethod {
    private final Method method;
    private final Annotation[] methodAnnotations;
    private final Type[] parameterTypes;
    private final Annotation[][] parameterAnnotationsArray;
    private final Object[] methodArgs;
    String baseUrl;

    public ServiceMethod(Method method, Object[] args) {
        //请求baseurl
        BaseHOST baseHOST = (BaseHOST) method.getDeclaringClass().getAnnotation(BaseHOST.class);
        // @BaseHOST is read from the declaring interface only, so one interface shares a single
        // host for all its methods.
        this.baseUrl = baseHOST == null
                ? XUriUtil.getHostUrl()
                : baseHOST.value();
        this.method = method;
        //方法的所有注解
        this.methodAnnotations = method.getAnnotations();
        // 方法的所有参数类型
        this.parameterTypes = method.getGenericParameterTypes();
        //方法参数的所有注解
        this.parameterAnnotationsArray = method.getParameterAnnotations();

        // May be null when the method takes no parameters; every builder loops over
        // parameterAnnotationsArray, whose length is the parameter count, so it is then never
        // indexed.
        this.methodArgs = args;
    }

    public RxHttp build() throws Throwable {
        Annotation[] methodAnnotations = method.getAnnotations();
        RxHttp rxHttp = null;

        // Every method annotation is checked; if both @GET and @POST are present, the later one in
        // annotation order decides the request.
        for (Annotation methodAnnotation : methodAnnotations) {
            if (methodAnnotation instanceof GET) {
                GET get = (GET) methodAnnotation;
                rxHttp = buildGET(buildUrl(get.value()), method, methodArgs);
            } else if (methodAnnotation instanceof POST) {
                POST post = (POST) methodAnnotation;
                // Stored back on the field, unlike the GET branch; FROM builds a form body, while
                // JSON and JSON_array build a JSON object or array body filled by the same @Field
                // logic.
                this.baseUrl = buildUrl(post.value());
                switch (post.type()) {
                    case FROM:
                        rxHttp = buildPOSTForm(baseUrl, method, methodArgs);
                        break;
                    case JSON:
                        rxHttp = buildPOSTJson(RxHttp.postJson(baseUrl));
                        break;
                    case JSON_array:
                        rxHttp = buildPOSTJson(RxHttp.postJsonArray(baseUrl));
                        break;
                }
            }
        }
        if (rxHttp == null)
            throw new Throwable("请添加请求类型注解,@GET、@POSTForm、@POSTJson、@POSTJsonArray");
        return rxHttp;
    }

    private String buildUrl(String url) {
        // Any value not starting with http, including an empty one, is appended to baseUrl as
        // plain text with no slash handling: base .../api/ with user/list gives .../api/user/list,
        // but base .../api gives .../apiuser/list.
        if (TextUtils.isEmpty(url) || !url.startsWith("http")) {
            return String.format("%s%s", baseUrl, url);
        }
        return url;
    }

    private RxHttpNoBodyParam buildGET(String baseUrl, Method method, Object[] args) throws Throwable {
        RxHttpNoBodyParam rxHttpNoBodyParam = RxHttp.get(baseUrl);
        int count = parameterAnnotationsArray.length;
        String newUrl = null;
        boolean isHasPath = false;
        for (int p = 0; p < count; p++) {
            Type parameterType = parameterTypes[p];
            Object arg = args[p];
            if (Utils.hasUnresolvableType(parameterType))
                throw new Throwable(String.format("Parameter type must not include a type variable or wildcard: %s", parameterType));

            Annotation[] parameterAnnotations = parameterAnnotationsArray[p];
            if (parameterAnnotations == null)
                throw new Throwable("No Retrofit annotation found.");
            Annotation parameterAnnotation = parseParameter(parameterAnnotations);
            if (parameterAnnotation instanceof Query) {
                Query query = ((Query) parameterAnnotation);
                // A Map argument adds all of its entries and the @Query name is not used.
                if (arg instanceof Map)
                    rxHttpNoBodyParam.addAll((Map) arg);
                else {
                    if (query.encoded()) {
                        rxHttpNoBodyParam.addEncoded(query.value(), arg);
                    } else {
                        rxHttpNoBodyParam.add(query.value(), arg);
                    }
                }
            } else if (parameterAnnotation instanceof Path) {
                // @Path after @Url, @Url after @Path, and a second @Url each throw, so at most one
                // of the two URL overrides is in effect.
                if (newUrl != null)
                    throw new Throwable("@Path @Url 只能使用一种");
                Path path = (Path) parameterAnnotation;
                // 将 ${name} 占位符替换为参数值
                String pathValue = String.valueOf(arg);
                // String.replace swaps every occurrence, so a placeholder used twice gets the
                // value twice; encoded=true runs the value through URLEncoder first, turning a b
                // into a+b and / into %2F.
                if (path.encoded())
                    baseUrl = baseUrl.replace(String.format("${%s}", path.value()), URLEncoder.encode(pathValue));
                else
                    baseUrl = baseUrl.replace(String.format("${%s}", path.value()), pathValue);
                isHasPath = true;
            } else if (parameterAnnotation instanceof Url) {
                if (newUrl != null)
                    throw new Throwable("@Url URL 只能设置一次");
                if (isHasPath)
                    throw new Throwable("@Path @Url 只能使用一种");
                // Only a parameter declared exactly as String passes; a CharSequence or Object
                // parameter is refused even when it holds a String.
                if (parameterType != String.class)
                    throw new Throwable("@Url must be  String");
                newUrl = (String) arg;
            }
        }
        // The request was created with the unresolved URL, so the final URL is set here after all
        // parameters are read; only one of these two branches can run.
        if (newUrl != null)
            rxHttpNoBodyParam.setUrl(newUrl);
        if (isHasPath)
            rxHttpNoBodyParam.setUrl(baseUrl);
        return rxHttpNoBodyParam;
    }

    /**
     * Same URL rules as buildGET, but any null argument is skipped before its type or annotations
     * are even checked.
     */
    private RxHttpFormParam buildPOSTForm(String baseUrl, Method method, Object[] args) throws Throwable {
        RxHttpFormParam rxHttpFormParam = RxHttp.postForm(baseUrl);
        int count = parameterAnnotationsArray.length;
        String newUrl = null;
        boolean isHasPath = false;
        for (int p = 0; p < count; p++) {
            Type parameterType = parameterTypes[p];
            Object arg = args[p];
            if (arg != null) {
                if (Utils.hasUnresolvableType(parameterType))
                    throw new Throwable(String.format("Parameter type must not include a type variable or wildcard: %s", parameterType));
                Annotation[] parameterAnnotations = parameterAnnotationsArray[p];
                if (parameterAnnotations == null)
                    throw new Throwable("No Retrofit annotation found.");
                Annotation parameterAnnotation = parseParameter(parameterAnnotations);
                if (parameterAnnotation instanceof Field) {
                    Field field = (Field) parameterAnnotation;
                    // For @Field, a Map adds all entries, a File is attached under the field name,
                    // an UpFile is attached as given, and any other value is added as a form
                    // field.
                    if (arg instanceof Map)
                        rxHttpFormParam.addAll((Map) arg);
                    else if (arg instanceof File)
                        rxHttpFormParam.addFile(field.value(), (File) arg);
                    else if (arg instanceof UpFile)
                        rxHttpFormParam.addFile((UpFile) arg);
                    else {
                        if (field.encoded())
                            rxHttpFormParam.addEncoded(field.value(), arg);
                        else
                            rxHttpFormParam.add(field.value(), arg);
                    }
                } else if (parameterAnnotation instanceof FieldFile) {
                    FieldFile fieldFile = (FieldFile) parameterAnnotation;
                    // @FieldFile accepts a File, UpFile, List or String path; an argument of any
                    // other type adds nothing and raises no error.
                    if (arg instanceof File) {
                        rxHttpFormParam.addFile(fieldFile.value(), (File) arg);
                    } else if (arg instanceof UpFile) {
                        rxHttpFormParam.addFile((UpFile) arg);
                    } else if (arg instanceof List) {
                        rxHttpFormParam.addFile((List) arg);
                    } else if (arg instanceof String) {
                        rxHttpFormParam.addFile(fieldFile.value(), (String) arg);
                    }

                } else if (parameterAnnotation instanceof Path) {
                    if (newUrl != null)
                        throw new Throwable("@Path @Url 只能使用一种");
                    Path path = (Path) parameterAnnotation;
                    // 将 ${name} 占位符替换为参数值
                    String pathValue = String.valueOf(arg);
                    if (path.encoded())
                        baseUrl = baseUrl.replace(String.format("${%s}", path.value()), URLEncoder.encode(pathValue));
                    else
                        baseUrl = baseUrl.replace(String.format("${%s}", path.value()), pathValue);
                    isHasPath = true;
                } else if (parameterAnnotation instanceof Url) {
                    if (newUrl != null)
                        throw new Throwable("@Url URL 只能设置一次");
                    if (isHasPath)
                        throw new Throwable("@Path @Url 只能使用一种");
                    if (parameterType != String.class)
                        throw new Throwable("@Url must be  String");
                    newUrl = (String) arg;
                }
            }
        }
        if (newUrl != null)
            rxHttpFormParam.setUrl(newUrl);
        if (isHasPath)
            rxHttpFormParam.setUrl(baseUrl);
        return rxHttpFormParam;
    }

    /**
     * Returns null when a parameter carries none of Query, Field, Path, Url or FieldFile, which
     * makes the caller ignore that argument; two recognised annotations on one parameter throw,
     * and other annotations are passed over.
     */
    private Annotation parseParameter(Annotation[] annotations) throws Throwable {
        Annotation result = null;
        for (Annotation annotation : annotations) {
            Annotation ann = parseParameterAnnotation(annotation);
            if (ann != null) {
                if (result != null)
                    throw new Throwable("Multiple  annotations found, only one allowed.");
                result = ann;
            }
        }
        return result;
    }

    private Annotation parseParameterAnnotation(Annotation annotation) {
        if (annotation instanceof Query) {
            return annotation;
        } else if (annotation instanceof Field) {
            return annotation;
        } else if (annotation instanceof Path) {
            return annotation;
        } else if (annotation instanceof Url) {
            return annotation;
        } else if (annotation instanceof FieldFile) {
            return annotation;
        }
        return null;
    }

    /**
     * Puts each @Field argument into the JSON body: a Map adds all of its entries, and a null
     * argument is left out.
     */
    private RxHttp buildPOSTJson(RxHttp rxHttp) throws Throwable {
        // Only @Field counts here; @Query, @Path, @Url and @FieldFile are accepted by
        // parseParameter but have no effect on a JSON body, and the request URL is left as built.
        for (int p = 0; p < parameterAnnotationsArray.length; p++) {
            Annotation parameterAnnotation = parseParameter(parameterAnnotationsArray[p]);
            if (parameterAnnotation instanceof Field && methodArgs[p] instanceof Map)
                rxHttp.addAll((Map) methodArgs[p]);
            else if (parameterAnnotation instanceof Field && methodArgs[p] != null)
                rxHttp.add(((Field) parameterAnnotation).value(), methodArgs[p]);
        }
        return rxHttp;
    }

    private void buildPOSTJsonArray() {

    }
}
