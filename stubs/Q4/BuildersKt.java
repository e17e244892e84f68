// Stands in for kotlinx.coroutines.BuildersKt under this name (launch with its defaults mask); one with Q4.z.
package Q4;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public class BuildersKt extends z {
    public static Job launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int defaults) {
        return q(scope, context, start, block, defaults);
    }
}
