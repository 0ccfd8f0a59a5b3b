/*
 * Exposes two Moshi polymorphic adapter factories for one base type, a primary and a secondary.
 */
package cn.com.elrotor.composebase.moshi;

import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory;

public interface IPolymorphicJsonAdapterFactory<T> {

	PolymorphicJsonAdapterFactory<T> getPrimaryFactory();

	PolymorphicJsonAdapterFactory<T> getSecondaryFactory();

}
