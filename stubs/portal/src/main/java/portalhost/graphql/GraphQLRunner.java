// Stand-in for the portal host: the GraphQL part of the portal. Builds the schema from the
// classes of a ServletData's query and mutation objects with graphql-java-annotations (field names
// without their get prefix, dates as an ISO 8601 Date scalar) and runs a query with graphql-java;
// a field whose method throws reports that exception's message.
package portalhost.graphql;

import com.liferay.portal.kernel.security.auth.CompanyThreadLocal;
import com.liferay.portal.vulcan.graphql.servlet.ServletData;

import graphql.ExceptionWhileDataFetching;
import graphql.ExecutionInput;
import graphql.ExecutionResult;
import graphql.GraphQL;

import graphql.annotations.AnnotationsSchemaCreator;
import graphql.annotations.processor.GraphQLAnnotations;
import graphql.annotations.processor.ProcessingElementsContainer;
import graphql.annotations.processor.typeFunctions.TypeFunction;

import graphql.execution.DataFetcherExceptionHandler;
import graphql.execution.DataFetcherExceptionHandlerParameters;
import graphql.execution.DataFetcherExceptionHandlerResult;

import graphql.language.StringValue;

import graphql.schema.Coercing;
import graphql.schema.CoercingParseLiteralException;
import graphql.schema.CoercingParseValueException;
import graphql.schema.CoercingSerializeException;
import graphql.schema.GraphQLScalarType;
import graphql.schema.GraphQLSchema;
import graphql.schema.GraphQLType;

import java.lang.reflect.AnnotatedType;
import java.lang.reflect.InvocationTargetException;

import java.util.Date;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CompletionException;

import portalhost.portlet.HostData;
import portalhost.rest.JSONBeans;

public class GraphQLRunner {

	/**
	 * Runs the query (or mutation) and returns the result ({"data": ..., "errors": ...}) as
	 * JSON. Runs for the default company when no company is set.
	 */
	public String run(ServletData servletData, String query) {
		GraphQL graphQL = _getGraphQL(servletData);

		boolean defaultCompany = false;

		if (CompanyThreadLocal.getCompanyId() == 0) {
			CompanyThreadLocal.setCompanyId(HostData.getDefaultCompanyId());

			defaultCompany = true;
		}

		try {
			ExecutionResult executionResult = graphQL.execute(
				ExecutionInput.newExecutionInput(
				).query(
					query
				).root(
					servletData.getQuery()
				).build());

			Map<String, Object> specification =
				executionResult.toSpecification();

			return JSONBeans.write(specification);
		}
		finally {
			if (defaultCompany) {
				CompanyThreadLocal.setCompanyId(0);
			}
		}
	}

	private synchronized GraphQL _getGraphQL(ServletData servletData) {
		if ((_graphQL != null) && (_servletData == servletData)) {
			return _graphQL;
		}

		AnnotationsSchemaCreator.Builder builder =
			AnnotationsSchemaCreator.newAnnotationsSchema(
			).query(
				servletData.getQuery(
				).getClass()
			).setAlwaysPrettify(
				true
			).setAnnotationsProcessor(
				new GraphQLAnnotations()
			).typeFunction(
				new DateTypeFunction()
			);

		Object mutation = servletData.getMutation();

		if (mutation != null) {
			builder.mutation(mutation.getClass());
		}

		GraphQLSchema graphQLSchema = builder.build();

		_graphQL = GraphQL.newGraphQL(
			graphQLSchema
		).defaultDataFetcherExceptionHandler(
			new ExceptionHandler()
		).build();
		_servletData = servletData;

		return _graphQL;
	}

	private static final GraphQLScalarType _DATE = GraphQLScalarType.newScalar(
	).name(
		"Date"
	).description(
		"A date and time in ISO 8601, e.g. 2024-01-31T12:00:00Z"
	).coercing(
		new Coercing<Date, String>() {

			@Override
			public Date parseLiteral(Object input) {
				if (input instanceof StringValue) {
					return _parse(((StringValue)input).getValue());
				}

				throw new CoercingParseLiteralException(
					"Expected a date string");
			}

			@Override
			public Date parseValue(Object input) {
				if (input instanceof String) {
					return _parse((String)input);
				}

				throw new CoercingParseValueException(
					"Expected a date string");
			}

			@Override
			public String serialize(Object dataFetcherResult) {
				if (dataFetcherResult instanceof Date) {
					return JSONBeans.formatDate((Date)dataFetcherResult);
				}

				throw new CoercingSerializeException("Expected a date");
			}

			private Date _parse(String value) {
				try {
					return JSONBeans.parseDate(value);
				}
				catch (RuntimeException re) {
					throw new CoercingParseValueException(
						"Invalid date " + value, re);
				}
			}

		}
	).build();

	private GraphQL _graphQL;
	private ServletData _servletData;

	/**
	 * Reports the exception the query or mutation method threw, not the reflection wrapper
	 * around it.
	 */
	private static class ExceptionHandler
		implements DataFetcherExceptionHandler {

		@Override
		public CompletableFuture<DataFetcherExceptionHandlerResult>
			handleException(
				DataFetcherExceptionHandlerParameters
					dataFetcherExceptionHandlerParameters) {

			Throwable throwable =
				dataFetcherExceptionHandlerParameters.getException();

			while ((throwable.getCause() != null) &&
				   ((throwable instanceof CompletionException) ||
					(throwable instanceof InvocationTargetException) ||
					(throwable.getClass() == RuntimeException.class))) {

				throwable = throwable.getCause();
			}

			return CompletableFuture.completedFuture(
				DataFetcherExceptionHandlerResult.newResult(
					new ExceptionWhileDataFetching(
						dataFetcherExceptionHandlerParameters.getPath(),
						throwable,
						dataFetcherExceptionHandlerParameters.
							getSourceLocation())
				).build());
		}

	}

	private static class DateTypeFunction implements TypeFunction {

		@Override
		public GraphQLType buildType(
			boolean input, Class<?> clazz, AnnotatedType annotatedType,
			ProcessingElementsContainer processingElementsContainer) {

			return _DATE;
		}

		@Override
		public boolean canBuildType(
			Class<?> clazz, AnnotatedType annotatedType) {

			return clazz == Date.class;
		}

		@Override
		public String getTypeName(
			Class<?> clazz, AnnotatedType annotatedType) {

			return "Date";
		}

	}

}
