/*
 * Builds a CacheDatabase through Retrofit when the owner's database lazy is first read. invoke
 * starts a Retrofit.Builder with a base URL from StringDecoder and sets the owner's apiClient as
 * the HTTP client. It then adds a Gson converter made from the owner's gson, builds the Retrofit
 * and creates the CacheDatabase proxy. Every step passes through a chain of companion helpers,
 * each gated by a level() or mode() check, and a null from a failed gate is handed on to the next
 * helper.
 */
package unnamed

import com.google.gson.Gson
import io.ktor.client.engine.u7f6eu81f3u97f3u6613u6539u5668u6b21u771fu51fau5e74u884cu8d70u9a8cu6539u57fau5df1u573au519cu4e2au592au6253u8fb9u6cd5u95eeu7ec4u6bcfu786e
import kotlin.jvm.internal.Lambda
import okhttp3.OkHttpClient
import retrofit2.Converter
import retrofit2.Retrofit

class DatabaseFactory(val client: ApiClient2) : Lambda<Any?>(0), () -> Any? {

    // Builds the cache database service on top of the owner's API client and Gson instance.
    override operator fun invoke(): Any? {
        // The builder is non-null only when RouteFlags.level() is positive and RouteFlags.mode()
        // is zero or negative, following initBuilder, configureBaseUrl and withBaseUrl.
        val builder = initBuilder(Retrofit.Builder(),
            StringDecoder.decode(StringDecoder.table(), 0, 30, 2248))
        // The owner is looked up with OuterAccessor.outerOf on this factory rather than read from
        // client, and it is null unless ServiceFlags.mode() is positive.
        val owner = castToZr(this)
        // The client lazy reaches the builder only if RouteFlags.level() > 0, ServiceFlags.level()
        // <= 0 and TableFlags.level() > 0 (asLazy, getClientLazy, getApiClientLazy), and setting
        // it also needs ServiceFlags.level() < 0 in applyClient. The converter needs
        // ServiceFlags.mode() > 0, StringDecoder.level() > 0 and TableFlags.level() >= 0 along its
        // chain. configureBuilder needs RouteFlags.level() > 0 with RouteFlags.mode() < 0 before
        // addConverter runs. The final create call goes to ServiceFlags, not to the companion
        // createService.
        return ServiceFlags.createService(
            toRetrofit(configureBuilder(configureClient(builder,
                u7f6eu81f3u97f3u6613u6539u5668u6b21u771fu51fau5e74u884cu8d70u9a8cu6539u57fau5df1u573au519cu4e2au592au6253u8fb9u6cd5u95eeu7ec4u6bcfu786e.生亲有之知厂道世组事成受报天温展方气型格信求验叫史了办收具质军华接别儿已要(asLazy(owner)) as OkHttpClient?),
                toConverterFactory(getGsonFromApi(owner)))),
            CacheDatabase::class.java) as CacheDatabase?
    }

    // Each helper only does its work when its runtime flag allows it; otherwise it yields null.
    companion object {
        @JvmStatic
        fun asLazy(owner: Any?): Lazy3? = if (RouteFlags.level() > 0) getClientLazy(owner) else null

        /**
         * Retrofit.Builder.baseUrl throws IllegalArgumentException when the string is not a valid
         * http or https URL or when its path does not end with a slash.
         */
        @JvmStatic
        fun withBaseUrl(builder: Any?, url: Any?): Retrofit.Builder? =
            if (RouteFlags.level() >= 0) (builder as Retrofit.Builder).baseUrl(url as String) else null

        @JvmStatic
        fun getLazyValue(lazy: Any?): Any? = if (StringDecoder.level() > 0) (lazy as Lazy3).value else null

        /**
         * This is the companion's version of the create step: it is gated on ServiceFlags.level()
         * <= 0, then on ServiceFlags.mode() >= 0 inside invokeCreateService.
         */
        @JvmStatic
        fun createService(retrofit: Any?, serviceClass: Any?): Any? =
            if (ServiceFlags.level() <= 0) invokeCreateService(retrofit as Retrofit?, serviceClass as Class<*>?) else null

        @JvmStatic
        fun buildRetrofit(builder: Any?): Retrofit? =
            if (u7f6eu81f3u97f3u6613u6539u5668u6b21u771fu51fau5e74u884cu8d70u9a8cu6539u57fau5df1u573au519cu4e2au592au6253u8fb9u6cd5u95eeu7ec4u6bcfu786e.车我热教三没白劳权根听查约建许酸加五为所用究习用天你看律往断总() >= 0)
                buildRetrofitFromBuilder(builder as Retrofit.Builder?) else null

        @JvmStatic
        fun toRetrofit(builder: Any?): Retrofit? = if (StringDecoder.level() >= 0) buildRetrofit(builder) else null

        @JvmStatic
        fun toConverterFactory(gson: Any?): GsonConverters? = if (TableFlags.level() >= 0) toRxConverter(gson) else null

        @JvmStatic
        fun applyClient(builder: Any?, httpClient: Any?): Retrofit.Builder? =
            if (ServiceFlags.level() < 0) setClient(builder as Retrofit.Builder?, httpClient as OkHttpClient?) else null

        @JvmStatic
        fun getGson(owner: Any?): Gson? = if (StringDecoder.level() > 0) (owner as ApiClient2).gson else null

        @JvmStatic
        fun getShortTable(): ShortArray? = if (TableFlags.level() > 0) encodedTable else null

        @JvmStatic
        fun getAltShortTable(): ShortArray? =
            if (u7f6eu81f3u97f3u6613u6539u5668u6b21u771fu51fau5e74u884cu8d70u9a8cu6539u57fau5df1u573au519cu4e2au592au6253u8fb9u6cd5u95eeu7ec4u6bcfu786e.她近中造统林通出口查往事八办在新收象发火音理二想白说增头西便() < 0)
                getShortTable() else null

        /**
         * Returns the value of a Lazy3 only when RouteFlags.mode() <= 0 and StringDecoder.level()
         * > 0.
         */
        @JvmStatic
        fun lazyValueOrNull(lazy: Any?): Any? = if (RouteFlags.mode() <= 0) getLazyValue(lazy as Lazy3?) else null

        @JvmStatic
        fun getGsonFromApi(owner: Any?): Gson? = if (ServiceFlags.mode() > 0) castToGson(owner) else null

        @JvmStatic
        fun initBuilder(builder: Any?, url: Any?): Retrofit.Builder? =
            if (RouteFlags.level() > 0) configureBaseUrl(builder, url) else null

        @JvmStatic
        fun configureConverters(builder: Any?, factory: Any?): Retrofit.Builder? =
            if (RouteFlags.mode() < 0) addConverter(builder as Retrofit.Builder?, factory as Converter.Factory?) else null

        @JvmStatic
        fun setClient(builder: Any?, httpClient: Any?): Retrofit.Builder? =
            if (RouteFlags.level() >= 0) (builder as Retrofit.Builder).client(httpClient as OkHttpClient) else null

        /**
         * Retrofit.Builder.build throws IllegalStateException when the builder has no base URL.
         */
        @JvmStatic
        fun buildRetrofitFromBuilder(builder: Any?): Retrofit? =
            if (StringDecoder.level() >= 0) (builder as Retrofit.Builder).build() else null

        @JvmStatic
        fun getApiClientLazy(owner: Any?): Lazy3? = if (TableFlags.level() > 0) (owner as ApiClient2).apiClient else null

        @JvmStatic
        fun addConverter(builder: Any?, factory: Any?): Retrofit.Builder? =
            if (TableFlags.level() >= 0) (builder as Retrofit.Builder).addConverterFactory(factory as Converter.Factory) else null

        @JvmStatic
        fun configureBuilder(builder: Any?, factory: Any?): Retrofit.Builder? =
            if (RouteFlags.level() > 0) configureConverters(builder, factory) else null

        /**
         * Despite its name, this does no direct cast: it resolves the owner through
         * OuterAccessor.outerOf on the passed factory.
         */
        @JvmStatic
        fun castToZr(factory: Any?): ApiClient2? = if (ServiceFlags.mode() > 0) OuterAccessor.outerOf(factory) else null

        @JvmStatic
        fun castToGson(owner: Any?): Gson? =
            if (u7f6eu81f3u97f3u6613u6539u5668u6b21u771fu51fau5e74u884cu8d70u9a8cu6539u57fau5df1u573au519cu4e2au592au6253u8fb9u6cd5u95eeu7ec4u6bcfu786e.车我热教三没白劳权根听查约建许酸加五为所用究习用天你看律往断总() > 0)
                getGson(owner as ApiClient2?) else null

        /**
         * Retrofit.create throws IllegalArgumentException unless serviceClass is an interface.
         */
        @JvmStatic
        fun invokeCreateService(retrofit: Any?, serviceClass: Any?): Any? =
            if (ServiceFlags.mode() >= 0) (retrofit as Retrofit).create(serviceClass as Class<*>) else null

        @JvmStatic
        fun configureClient(builder: Any?, httpClient: Any?): Retrofit.Builder? =
            if (RouteFlags.level() > 0) applyClient(builder, httpClient) else null

        @JvmStatic
        fun configureBaseUrl(builder: Any?, url: Any?): Retrofit.Builder? =
            if (RouteFlags.mode() <= 0) withBaseUrl(builder as Retrofit.Builder?, url as String?) else null

        @JvmStatic
        fun toRxConverter(gson: Any?): GsonConverters? =
            if (u7f6eu81f3u97f3u6613u6539u5668u6b21u771fu51fau5e74u884cu8d70u9a8cu6539u57fau5df1u573au519cu4e2au592au6253u8fb9u6cd5u95eeu7ec4u6bcfu786e.她近中造统林通出口查往事八办在新收象发火音理二想白说增头西便() < 0)
                createGsonConverter(gson as Gson?) else null

        @JvmStatic
        fun createGsonConverter(gson: Any?): GsonConverters? =
            if (StringDecoder.level() >= 0) GsonConverters.create(gson as Gson?) else null

        @JvmStatic
        fun getClientLazy(owner: Any?): Lazy3? =
            if (ServiceFlags.level() <= 0) getApiClientLazy(owner as ApiClient2?) else null

        /**
         * This is exposed only through getShortTable, which returns it when TableFlags.level() is
         * positive, and through getAltShortTable, which also needs its engine check to be
         * negative.
         */
        private val encodedTable = shortArrayOf(2208, 2236, 2236, 2232, 2235, 2290, 2279, 2279, 2235, 2236, 2215, 2234, 2225, 2278, 2217, 2232, 2232, 2235, 2220, 2215, 2214, 2221, 2278, 2215, 2214, 2212, 2209, 2214, 2221, 2279)
    }
}
