// Stand-in for RxHttp's @Domain (liujingxing): names a static base-URL field; requests opt into it with setDomainTo<Name>IfAbsent().
package rxhttp.wrapper.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.FIELD)
public @interface Domain {
    String name();
}
