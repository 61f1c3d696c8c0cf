<?xml version="1.0" encoding="UTF-8"?>
<!--
	Personal auto: the intermediate XML of a quote (the root element is the quote's "form") to an
	ACORD personal auto policy quote request. Fields the quote does not hold are left out.
-->
<xsl:stylesheet version="1.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform">

	<xsl:output encoding="UTF-8" indent="yes" method="xml" />

	<xsl:template match="/">
		<xsl:variable name="form" select="*[1]" />

		<ACORD>
			<InsuranceSvcRq>
				<RqUID><xsl:value-of select="$form/requestId" /></RqUID>
				<PersAutoPolicyQuoteInqRq>
					<RqUID><xsl:value-of select="$form/requestId" /></RqUID>
					<TransactionRequestDt><xsl:value-of select="$form/createDate" /></TransactionRequestDt>
					<Producer>
						<GeneralPartyInfo>
							<NameInfo>
								<CommlName>
									<CommercialName><xsl:value-of select="$form/agencyName" /></CommercialName>
								</CommlName>
							</NameInfo>
						</GeneralPartyInfo>
						<ProducerInfo>
							<ProducerName><xsl:value-of select="$form/producerName" /></ProducerName>
						</ProducerInfo>
					</Producer>
					<PersPolicy>
						<LOBCd>AUTOP</LOBCd>
						<ContractTerm>
							<EffectiveDt><xsl:value-of select="$form/policyStartDate" /></EffectiveDt>
							<ExpirationDt><xsl:value-of select="$form/policyExpirationDate" /></ExpirationDt>
							<DurationPeriod>
								<NumUnits><xsl:value-of select="$form/policyTerm" /></NumUnits>
								<UnitMeasurementCd>MON</UnitMeasurementCd>
							</DurationPeriod>
						</ContractTerm>
						<CurrentTermAmt>
							<Amt><xsl:value-of select="$form/payInFullAmount" /></Amt>
						</CurrentTermAmt>
						<PaymentOption>
							<PaymentPlanCd>FL</PaymentPlanCd>
							<InstallmentAmt>
								<Amt><xsl:value-of select="$form/payInFullAmount" /></Amt>
							</InstallmentAmt>
						</PaymentOption>
						<PaymentOption>
							<PaymentPlanCd>MO</PaymentPlanCd>
							<InstallmentAmt>
								<Amt><xsl:value-of select="$form/payMonthlyAmount" /></Amt>
							</InstallmentAmt>
						</PaymentOption>
						<xsl:for-each select="$form/discount/*">
							<CreditOrSurcharge>
								<CreditSurchargeCd><xsl:value-of select="local-name()" /></CreditSurchargeCd>
								<NumericValue>
									<FormatInteger><xsl:value-of select="." /></FormatInteger>
								</NumericValue>
							</CreditOrSurcharge>
						</xsl:for-each>
					</PersPolicy>
					<xsl:for-each select="$form/locations/location">
						<Location id="{locationId}">
							<Addr>
								<AddrTypeCd>StreetAddress</AddrTypeCd>
								<Addr1><xsl:value-of select="address" /></Addr1>
								<Addr2><xsl:value-of select="address2" /></Addr2>
								<City><xsl:value-of select="city" /></City>
								<StateProvCd><xsl:value-of select="state" /></StateProvCd>
								<PostalCode><xsl:value-of select="zip" /></PostalCode>
								<County><xsl:value-of select="county" /></County>
							</Addr>
						</Location>
					</xsl:for-each>
					<PersAutoLineBusiness>
						<LOBCd>AUTOP</LOBCd>
						<xsl:for-each select="$form/drivers/driver">
							<PersDriver id="{driverId}">
								<GeneralPartyInfo>
									<NameInfo>
										<PersonName>
											<Surname><xsl:value-of select="driverLastName" /></Surname>
											<GivenName><xsl:value-of select="driverFirstName" /></GivenName>
										</PersonName>
									</NameInfo>
								</GeneralPartyInfo>
								<DriverInfo>
									<PersonInfo>
										<BirthDt><xsl:value-of select="driverBirthDate" /></BirthDt>
									</PersonInfo>
									<DriversLicense>
										<DriversLicenseNumber><xsl:value-of select="licenseNo" /></DriversLicenseNumber>
										<StateProvCd><xsl:value-of select="driverLicensedState" /></StateProvCd>
									</DriversLicense>
								</DriverInfo>
							</PersDriver>
						</xsl:for-each>
						<xsl:for-each select="$form/vehicles/vehicle">
							<xsl:variable name="vehicle" select="." />

							<PersVeh LocationRef="{locationId}" RatedDriverRef="{primaryDriverId}" id="{vehicleId}">
								<Manufacturer><xsl:value-of select="make" /></Manufacturer>
								<Model><xsl:value-of select="model" /></Model>
								<ModelYear><xsl:value-of select="year" /></ModelYear>
								<CostNewAmt>
									<Amt><xsl:value-of select="purchasePriceNew" /></Amt>
								</CostNewAmt>
								<PresentValueAmt>
									<Amt><xsl:value-of select="currentValue" /></Amt>
								</PresentValueAmt>
								<xsl:apply-templates mode="coverage" select="vehicleCoverage/*" />

								<!-- Vehicle coverages listed for the whole quote go to the vehicle they name, unless it has them already. -->

								<xsl:for-each select="$form/vehicleCoverages/*[vehicleId = $vehicle/vehicleId]">
									<xsl:variable name="type" select="local-name()" />

									<xsl:if test="not($vehicle/vehicleCoverage/*[local-name() = $type])">
										<xsl:apply-templates mode="coverage" select="." />
									</xsl:if>
								</xsl:for-each>
							</PersVeh>
						</xsl:for-each>
						<xsl:apply-templates mode="coverage" select="$form/autoCoverages/*" />
					</PersAutoLineBusiness>
				</PersAutoPolicyQuoteInqRq>
			</InsuranceSvcRq>
		</ACORD>
	</xsl:template>

	<xsl:template match="*" mode="coverage">
		<Coverage>
			<CoverageCd>
				<xsl:choose>
					<xsl:when test="local-name() = 'bodilyInjuryLiability'">BI</xsl:when>
					<xsl:when test="local-name() = 'collision'">COLL</xsl:when>
					<xsl:when test="local-name() = 'comprehensive'">COMP</xsl:when>
					<xsl:when test="local-name() = 'emergencyRoadsideService'">TL</xsl:when>
					<xsl:when test="local-name() = 'medicalPayment'">MEDPM</xsl:when>
					<xsl:when test="local-name() = 'propertyDamageLiability'">PD</xsl:when>
					<xsl:when test="local-name() = 'uninsuredUnderinsuredMotoristBodilyInjury'">UM</xsl:when>
					<xsl:when test="local-name() = 'uninsuredUnderinsuredMotoristPropertyDamage'">UMPD</xsl:when>
					<xsl:otherwise><xsl:value-of select="local-name()" /></xsl:otherwise>
				</xsl:choose>
			</CoverageCd>
			<xsl:if test="limit">
				<Limit>
					<FormatInteger><xsl:value-of select="limit" /></FormatInteger>
				</Limit>
			</xsl:if>
			<xsl:if test="coverageRecord">
				<Limit>
					<FormatInteger><xsl:value-of select="coverageRecord/perAccLimit" /></FormatInteger>
					<LimitAppliesToCd>PerAcc</LimitAppliesToCd>
				</Limit>
				<Limit>
					<FormatInteger><xsl:value-of select="coverageRecord/aggLimit" /></FormatInteger>
					<LimitAppliesToCd>Aggregate</LimitAppliesToCd>
				</Limit>
			</xsl:if>
			<xsl:if test="deductible">
				<Deductible>
					<xsl:choose>
						<xsl:when test="number(deductible) = number(deductible)">
							<FormatInteger><xsl:value-of select="deductible" /></FormatInteger>
						</xsl:when>
						<xsl:otherwise>
							<FormatText><xsl:value-of select="deductible" /></FormatText>
						</xsl:otherwise>
					</xsl:choose>
				</Deductible>
			</xsl:if>
			<CurrentTermAmt>
				<Amt><xsl:value-of select="quotedAmount" /></Amt>
			</CurrentTermAmt>
		</Coverage>
	</xsl:template>

</xsl:stylesheet>
